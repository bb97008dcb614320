/*
 * Implements XstreamUserInfoDao by passing its SQL, statements and adapters to DaoSupport. Reads
 * build a fresh XstreamUserInfoLoader around a newly bound query, because the loader releases that
 * query when it runs. Writes reuse the two objects made in the constructor.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import kotlin.coroutines.Continuation;

/**
 * Account details of the Xtream connections.
 */
public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
    /**
     * Both helpers below are built on this same database, so the helpers and the reads all act on
     * it.
     */
    public final RoomDatabase database;
    public final XstreamUserInfoInsertAdapter insertAdapter;
    public final XstreamUserInfoDeleteQuery deleteAllStatement;

    public XstreamUserInfoDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new XstreamUserInfoInsertAdapter(database);
        this.deleteAllStatement = new XstreamUserInfoDeleteQuery(database);
    }

    @Override
    public Object getAll(Continuation $completion) {
        // A new loader is made on every call, since one loader can run only once.
        return DaoSupport.read(database, new XstreamUserInfoLoader(database, DaoSupport.query("SELECT * From XstreamUserInfoModel ")), $completion);
    }

    @Override
    public Object getByConnectionId(long connectionID, Continuation $completion) {
        // The id is bound to the only placeholder, and the rows come back through the same loader
        // that getAll uses, handed to DaoSupport.readFirst.
        return DaoSupport.readFirst(database, new XstreamUserInfoLoader(database, DaoSupport.query("SELECT * From XstreamUserInfoModel WHERE connectionId = ?", connectionID)), $completion);
    }

    @Override
    public Object deleteAll(Continuation $completion) {
        // Reuses the one shared delete statement made in the constructor rather than building a
        // new one.
        return DaoSupport.write(database, deleteAllStatement, $completion);
    }

    @Override
    public Object insert(XstreamUserInfoModel[] models, Continuation $completion) {
        // The whole vararg array goes to the adapter in a single call.
        return DaoSupport.insert(database, insertAdapter, models, $completion);
    }
}
