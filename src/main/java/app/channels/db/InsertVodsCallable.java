/*
 * Passes a list of VOD models to the insert adapter held by VodDaoImpl, wrapped in that DAO's
 * database transaction.
 */
package app.channels.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the whole list in one transaction and returns Unit to a coroutine caller.
 */
public final class InsertVodsCallable implements Callable {
    public final VodDaoImpl dao;
    public final List entities;

    public InsertVodsCallable(VodDaoImpl vodDao, ArrayList vodModels) {
        this.dao = vodDao;
        this.entities = vodModels;
    }

    @Override
    public final Object call() {
        // beginTransaction sits before the try, so if it throws, endTransaction is not called for
        // a transaction that never opened.
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertAdapterOfVodModel.insert(this.entities);
            // The transaction is marked successful only after every row is in. If insert throws,
            // endTransaction rolls back all rows.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
