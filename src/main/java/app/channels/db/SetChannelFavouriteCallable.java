/*
 * Holds the arguments of one favourite change and applies them when call() runs. It uses a
 * statement shared through LiveChannelDaoImpl and that DAO's database.
 */
package app.channels.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets the favourite flag of one channel, matched by connection, stream id and name, in one
 * transaction. Binds follow the statement: favourite, connectionId, stream_id, name.
 */
public final class SetChannelFavouriteCallable implements Callable<Unit> {
    public final LiveChannelDaoImpl dao;
    public final boolean favourite;
    public final long connectionId;
    public final String streamId;
    public final String name;

    public SetChannelFavouriteCallable(LiveChannelDaoImpl dao, boolean favourite, long connectionId, String streamId, String name) {
        this.dao = dao;
        this.favourite = favourite;
        this.connectionId = connectionId;
        this.streamId = streamId;
        this.name = name;
    }

    @Override
    public final Unit call() {
        // The statement belongs to the DAO and is reused, so it is handed back in the finally
        // block even when the update throws; skipping release would leave it unavailable to later
        // calls.
        final SupportSQLiteStatement _stmt = dao.__favouriteUpdateStatement.acquire();
        _stmt.bindLong(1, favourite ? 1 : 0);
        _stmt.bindLong(2, connectionId);
        if (streamId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, streamId);
        }
        if (name == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, name);
        }
        dao.__db.beginTransaction();
        try {
            // The count of changed rows is dropped, so a call that matches no channel still
            // returns normally.
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__favouriteUpdateStatement.release(_stmt);
        }
    }
}
