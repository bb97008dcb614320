package app.channels.db;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
   public final SeriesDaoImpl owner;
   public final List items;

   public InsertListCallable(SeriesDaoImpl owner, ArrayList seriesModelList) {
      this.owner = owner;
      this.items = seriesModelList;
   }

   @Override
   public final Object call() {
      this.owner.database.e();

      // Q() is reached only when the insert returns without throwing, and k() runs in finally
      // either way.
      try {
         this.owner.insertAdapter.j(this.items);
         this.owner.database.Q();
         return Unit.INSTANCE;
      } finally {
         this.owner.database.k();
      }
   }
}
