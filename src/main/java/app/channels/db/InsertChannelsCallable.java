/*
 * Writes a batch of live channels by passing the whole list to the DAO's insert adapter inside one
 * database transaction, then returns Unit as the Callable result.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertChannelsCallable implements Callable<Unit> {
    public final LiveChannelDaoImpl dao;
    public final List items;

    public InsertChannelsCallable(LiveChannelDaoImpl liveChannelDaoImpl, ArrayList channels) {
        this.dao = liveChannelDaoImpl;
        this.items = channels;
    }

    @Override
    public final Unit call() {
        // The DAO's database and adapter are read when call() runs, not when the callable is
        // built.
        RoomDatabase database = this.dao.__db;
        // The whole list is written in one transaction, so a failure on any item rolls back every
        // item already written in this call.
        database.beginTransaction();
        try {
            this.dao.__insertAdapter.insert(this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
