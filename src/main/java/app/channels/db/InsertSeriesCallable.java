/*
 * Inserts a list of series models through the owning SeriesDaoImpl's insert adapter in one
 * transaction, so the rows are committed together or not at all. call() returns Unit typed as
 * Object because Callable is used without a type argument.
 */
package app.channels.db;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSeriesCallable implements Callable {
   public final SeriesDaoImpl owner;
   public final List items;

   public InsertSeriesCallable(SeriesDaoImpl owner, ArrayList seriesModels) {
      this.owner = owner;
      this.items = seriesModels;
   }

   @Override
   public final Object call() {
      this.owner.database.beginTransaction();

      // setTransactionSuccessful() is reached only when the insert returns without throwing, and
      // endTransaction() runs in finally
      // either way.
      try {
         this.owner.insertAdapter.insert(this.items);
         this.owner.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.owner.database.endTransaction();
      }
   }
}
