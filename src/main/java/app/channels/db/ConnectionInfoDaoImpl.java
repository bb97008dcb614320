/*
 * Stores and fetches ConnectionInfoModel rows through Room for Kotlin coroutine callers. Each
 * public method is written in the compiled suspend style: it takes a Continuation and returns
 * Object. A method binds its arguments into a pooled RoomSQLiteQuery or a shared compiled
 * statement, then hands a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread and resumes the continuation with the result. Most reads turn every column of a row into
 * one model, finding each column by name. Writes run inside a transaction, and the multi-step
 * updates wrap the interface's default bodies in withTransaction so that each one commits or rolls
 * back as a single unit.
 */
package app.channels.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import converters.ConnectionTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ConnectionInfoDao.
 */
public final class ConnectionInfoDaoImpl implements ConnectionInfoDao {
    /**
     * The field is typed as RoomDatabase but is filled from the PSDatabase given to the
     * constructor, so PSDatabase must extend RoomDatabase for this to compile. Every query,
     * statement and transaction in this class goes through this one instance, and each helper
     * object built in the constructor receives the same instance. All of them therefore share one
     * set of connections and one transaction state.
     */
    public final RoomDatabase database;
    /**
     * This adapter is created once per DAO and receives both this DAO and the database. It can
     * therefore reach the DAO's members as well as compile statements against the database.
     * Because the field is final and set only in the constructor, every caller holding this DAO
     * sees the same adapter object.
     */
    public final ConnectionInfoModelInsertionAdapter insertionAdapter;
    /**
     * This is the update counterpart of the insertion adapter. It is built the same way, from this
     * DAO and the shared database, and it lives as long as the DAO does. Since it is final, no
     * method can swap it for another instance after construction.
     */
    public final ConnectionInfoModelUpdateAdapter updateAdapter;
    public final ConnectionTypeConverters converter = new ConnectionTypeConverters();
    /**
     * This shared compiled statement backs updateDeletedFromLocal. That method binds the date at
     * index 1 and the uid at index 2, so the statement's SQL must list its placeholders in that
     * order, or the date and the uid would land in each other's places.
     */
    public final DeletedFromLocalUpdate deletedFromLocalStatement;
    /**
     * This statement is created here with the shared database. markDeletedFromServer does not
     * touch it directly: it passes this whole DAO to MarkDeletedFromServerCallable, and that
     * callable can reach the field from there.
     */
    public final MarkConnectionDeletedQuery markDeletedFromServerStatement;
    /**
     * This shared statement backs clearDeletedFromLocal. That method binds only the uid, at index
     * 1, and runs the statement inside its own beginTransaction block.
     */
    public final ClearDeletedFromLocalStatement clearDeletedFromLocalStatement;

    /**
     * This shared statement backs deleteConnection, which binds the uid into its single
     * placeholder. Each acquire in that method is matched by a release, so the same compiled
     * statement can be handed out again on the next call.
     */
    public final DeleteConnectionQuery deleteConnectionStatement;

    /**
     * The constructor builds every helper from the same database. The two adapters also receive
     * this DAO while the constructor is still running. At that point the four statement fields
     * below are not yet assigned, so anything an adapter does during its own construction must not
     * read them.
     */
    public ConnectionInfoDaoImpl(final PSDatabase database) {
        this.database = database;
        insertionAdapter = new ConnectionInfoModelInsertionAdapter(this, database);
        updateAdapter = new ConnectionInfoModelUpdateAdapter(this, database);
        deletedFromLocalStatement = new DeletedFromLocalUpdate(database);
        markDeletedFromServerStatement = new MarkConnectionDeletedQuery(database);
        clearDeletedFromLocalStatement = new ClearDeletedFromLocalStatement(database);
        deleteConnectionStatement = new DeleteConnectionQuery(database);
    }

    /**
     * deleteConnection removes the row whose uid matches, using the shared delete statement. The
     * true flag makes CoroutinesRoom.execute run the callable as a write in a transaction, and the
     * callable also opens its own beginTransaction block around the statement. A uid that matches
     * no row changes nothing, and the call still completes with Unit.
     */
    @Override
    public Object deleteConnection(final long uid, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement comes from the shared slot in deleteConnectionStatement. The
                // release in the finally block below matches this acquire, and it runs even when
                // executeUpdateDelete throws.
                final SupportSQLiteStatement stmt = deleteConnectionStatement.acquire();
                int _argIndex = 1;
                // Index 1 is the statement's only placeholder. The value is bound before
                // beginTransaction, so a failure while binding cannot leave a transaction open.
                stmt.bindLong(_argIndex, uid);
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows it changed, either 0 or the
                    // count of rows with this uid. The result is discarded, so the caller cannot
                    // tell a miss from a hit.
                    stmt.executeUpdateDelete();
                    // This line is reached only if the delete returned normally. Without the mark,
                    // endTransaction below would roll the delete back instead of committing it.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, so it is
                    // committed or rolled back before another call can reuse the statement.
                    // Unit.INSTANCE is handed back only after both finally steps have run.
                    database.endTransaction();
                    deleteConnectionStatement.release(stmt);
                }
            }
        }, $completion);
    }


    /**
     * countConnections counts every row in the table. The SQL has no WHERE clause, so rows flagged
     * as deleted locally or on the server are counted too. The false flag runs it as a plain read
     * with no transaction. The result is a boxed Long: for example, a table holding three rows
     * gives 3L.
     */
    @Override
    public Object countConnections(final Continuation<? super Long> $completion) {
        // The query takes zero arguments, so the pooled object is acquired with a count of 0 and
        // no binding calls follow.
        final RoomSQLiteQuery _argCount_query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From ConnectionInfoModel", 0);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<Long>() {
            @Override
            public Long call() {
                // The false argument uses the cursor as SQLite returns it instead of copying it
                // into memory first. The cursor is read entirely inside this try block.
                final Cursor _cursor = DBUtil.query(database, _argCount_query, false, null);
                try {
                    final Long _result;
                    // COUNT(*) yields exactly one row even for an empty table, with the value 0,
                    // so moveToFirst normally succeeds. The else branch still gives 0L if the
                    // cursor comes back with no rows.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Column 0 is the only column COUNT(*) produces, so the index is fixed
                        // here instead of being looked up by name.
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // release hands the query object back to Room's shared pool. Using
                    // _argCount_query after this point would touch an object that another call may
                    // already be reusing.
                    _argCount_query.release();
                }
            }
        }, $completion);
    }


    /**
     * This looks a connection up by type, playlist name and domain URL.
     */
    @Override
    public Object findByTypePlaylistAndDomain(final PSConnectionType type, final String playlistName,
                                              final String domainUrl, final Continuation<? super ConnectionInfoModel> $completion) {
        // The three placeholders are compared with =. A null argument binds SQL NULL, and NULL =
        // NULL is not true in SQLite. So a null type, name or URL makes this method return null,
        // even when a row stores NULL in that column.
        final RoomSQLiteQuery _argFindByType_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?", 3);
        int _argIndex = 1;
        // The enum is bound by its name() text, so a row matches only if its type column holds
        // exactly that constant name. A null type binds NULL, which never matches under = (see the
        // query above).
        final String _argTmp = type == null ? null : type.name();
        if (_argTmp == null) {
            _argFindByType_query.bindNull(_argIndex);
        } else {
            _argFindByType_query.bindString(_argIndex, _argTmp);
        }
        // _argIndex is set outright at each step instead of being incremented. Each value must
        // equal the position of its ? in the SQL: 1 for type, 2 for playlistName and 3 for
        // domainUrl.
        _argIndex = 2;
        if (playlistName == null) {
            _argFindByType_query.bindNull(_argIndex);
        } else {
            _argFindByType_query.bindString(_argIndex, playlistName);
        }
        _argIndex = 3;
        if (domainUrl == null) {
            _argFindByType_query.bindNull(_argIndex);
        } else {
            _argFindByType_query.bindString(_argIndex, domainUrl);
        }
        // The signal is handed to CoroutinesRoom.execute together with the callable, which ties
        // the read to the calling coroutine. The arguments are bound before execute is called, so
        // the query is complete by the time the callable runs.
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<ConnectionInfoModel>() {
            @Override
            public ConnectionInfoModel call() {
                // The query runs when Room's executor invokes call(), not when this method returns
                // Object to its caller. The SQL text and the arguments bound above are fixed by
                // then.
                final Cursor _cursor = DBUtil.query(database, _argFindByType_query, false, null);
                try {
                    // Columns are found by name, so their physical order in the table does not
                    // matter. getColumnIndexOrThrow throws if a column is missing from the result,
                    // for example a model column with no table column, and the exception then
                    // reaches the caller through the coroutine.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    final ConnectionInfoModel _result;
                    // Only the first row is read. If several rows match all three values, the rest
                    // are ignored, and with no ORDER BY it is up to SQLite which row comes first.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        // uid is read with getLong and no null check, because the model's
                        // constructor takes it as a primitive long.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        // The raw text, which may be null, is turned back into a PSConnectionType
                        // by the static converter method. How unknown or null text maps to an enum
                        // value is decided inside ConnectionTypeConverters, not here.
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        // Booleans are stored as integers, and any nonzero value counts as true.
                        // So 1 and 2 both give true, and only 0 gives false.
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        // The three date columns are read as primitive longs with no null check,
                        // matching the model's long parameters for createdDate, lastLoginDate and
                        // expireDate.
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        // lastLogin uses the same integer-to-boolean rule as online: a stored 0
                        // means false and anything else means true.
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        // parentProfileId is read as a number with getLong. subProfileId, just
                        // below, is read as nullable text instead, so the two ids are not
                        // interchangeable in the model.
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        // deletedFromLocal is kept as nullable text, not as a boolean.
                        // getNotDeletedConnections and getLocallyDeletedConnections each select
                        // rows by whether this text is NULL, empty or something else.
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        // loginType is one of three enum columns, each with its own converter
                        // method. Like the type column, it is read as possibly null text before
                        // conversion.
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // The arguments are positional and must match the ConnectionInfoModel
                        // constructor's order exactly: 36 values, from uid to profileColor. Two
                        // neighbouring values of the same Java type, such as two Strings, could be
                        // swapped and the code would still compile, with each value stored in the
                        // wrong field.
                        _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                    } else {
                        // No matching row gives null. The caller receives this as the coroutine's
                        // result, not as an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query goes back to the pool. Both steps run
                    // whether the mapping finished normally or threw partway.
                    _cursor.close();
                    _argFindByType_query.release();
                }
            }
        }, $completion);
    }


    /**
     * This method runs the same SQL, argument binding and row mapping as
     * findByTypePlaylistAndDomain, so both return the same row for the same arguments. Keeping
     * them equal means changing the column list or the filter in both places.
     */
    @Override
    public Object findByTypePlaylistAndDomainAlt(final PSConnectionType type, final String playlistName,
                                                 final String domainUrl, final Continuation<? super ConnectionInfoModel> $completion) {
        // This method acquires its own pooled query, so the two lookups never share a query object
        // and can run at the same time without their bindings mixing.
        final RoomSQLiteQuery _argFindByTypeAlt_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?", 3);
        int _argIndex = 1;
        final String _argTmp = type == null ? null : type.name();
        // A null type binds SQL NULL here as well. Under the = comparison in this SQL, that makes
        // the lookup complete with null.
        if (_argTmp == null) {
            _argFindByTypeAlt_query.bindNull(_argIndex);
        } else {
            _argFindByTypeAlt_query.bindString(_argIndex, _argTmp);
        }
        _argIndex = 2;
        if (playlistName == null) {
            _argFindByTypeAlt_query.bindNull(_argIndex);
        } else {
            _argFindByTypeAlt_query.bindString(_argIndex, playlistName);
        }
        _argIndex = 3;
        if (domainUrl == null) {
            _argFindByTypeAlt_query.bindNull(_argIndex);
        } else {
            _argFindByTypeAlt_query.bindString(_argIndex, domainUrl);
        }
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<ConnectionInfoModel>() {
            @Override
            public ConnectionInfoModel call() {
                // The cursor opened here belongs to this call alone. It is closed in finally
                // together with the release of _argFindByTypeAlt_query.
                final Cursor _cursor = DBUtil.query(database, _argFindByTypeAlt_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    final ConnectionInfoModel _result;
                    // As in the first lookup, only the first matching row is mapped, and a miss
                    // gives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        // playlistType is converted from text, which may be null, by its own
                        // converter method, separate from the methods used for type and loginType.
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // The model is built in the same 36-argument order as in
                        // findByTypePlaylistAndDomain. A change to the constructor must be made
                        // here as well.
                        _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, on every exit path
                    // from call().
                    _cursor.close();
                    _argFindByTypeAlt_query.release();
                }
            }
        }, $completion);
    }

    /**
     * findByUid looks a row up by its numeric uid. The long is bound with bindLong, so there is no
     * null branch here, unlike the text lookups.
     */
    @Override
    public Object findByUid(final long id, final Continuation<? super ConnectionInfoModel> $completion) {
        // There is one placeholder, so the index bound below must be 1. The pooled query is sized
        // for exactly one argument.
        final RoomSQLiteQuery _argFindByUid_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE uid = ?", 1);
        int _argIndex = 1;
        _argFindByUid_query.bindLong(_argIndex, id);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<ConnectionInfoModel>() {
            @Override
            public ConnectionInfoModel call() {
                // The query runs inside call() on Room's executor. The uid was bound before
                // execute, so it is fixed by then.
                final Cursor _cursor = DBUtil.query(database, _argFindByUid_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    final ConnectionInfoModel _result;
                    // If no row has this uid, the method completes with null. If more than one row
                    // did, only the first would be mapped, with no ORDER BY to choose among them.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // This is the same 36-argument construction used by the other lookups. A
                        // column added to the model needs a new read in every mapping block in
                        // this class, this one included.
                        _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and the pooled query is released second, whether
                    // the mapping succeeded or failed.
                    _cursor.close();
                    _argFindByUid_query.release();
                }
            }
        }, $completion);
    }

    /**
     * findByPlaylistName finds a row by its playlist name alone. When several connections share a
     * name, it returns whichever row SQLite yields first, since the SQL has no ORDER BY.
     */
    @Override
    public Object findByPlaylistName(final String name, final Continuation<? super ConnectionInfoModel> $completion) {
        final RoomSQLiteQuery _argFindByPlaylistName_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE playlistName = ?", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. With =, that never matches, so a null name makes this method
        // complete with null.
        if (name == null) {
            _argFindByPlaylistName_query.bindNull(_argIndex);
        } else {
            _argFindByPlaylistName_query.bindString(_argIndex, name);
        }
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<ConnectionInfoModel>() {
            @Override
            public ConnectionInfoModel call() {
                // The query runs on Room's executor thread, with the name already bound.
                final Cursor _cursor = DBUtil.query(database, _argFindByPlaylistName_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    final ConnectionInfoModel _result;
                    // Only the first row is mapped. Other connections with the same playlist name
                    // are not returned by this method.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // The constructor call takes the same 36 positional values as the other
                        // mapping blocks, read from this cursor's first row.
                        _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is released only after the cursor is closed. Releasing it
                    // any earlier would free an object the open cursor still relies on.
                    _argFindByPlaylistName_query.release();
                }
            }
        }, $completion);
    }

    /**
     * findByCredentials returns the first row whose type, playlist name, domain URL, password and
     * username all equal the given values. Unlike the earlier lookups, it compares with IS. If
     * several rows share all five values, only the first one SQLite reads is returned.
     */
    @Override
    public Object findByCredentials(final PSConnectionType type, final String playlistName,
                                    final String domainUrl, final String password, final String username,
                                    final Continuation<? super ConnectionInfoModel> $completion) {
        // Placeholders bind in the order type, playlistName, domainUrl, password, username.
        final RoomSQLiteQuery _argFindByCredentials_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type IS ? AND playlistName IS ? AND domainUrl IS ? AND password IS ? AND username IS ?", 5);
        int _argIndex = 1;
        // All five conditions are joined with AND. A null here, or in any later argument, binds
        // SQL NULL, which IS matches only in a null column.
        final String _argTmp = type == null ? null : type.name();
        if (_argTmp == null) {
            _argFindByCredentials_query.bindNull(_argIndex);
        } else {
            _argFindByCredentials_query.bindString(_argIndex, _argTmp);
        }
        _argIndex = 2;
        if (playlistName == null) {
            _argFindByCredentials_query.bindNull(_argIndex);
        } else {
            _argFindByCredentials_query.bindString(_argIndex, playlistName);
        }
        _argIndex = 3;
        if (domainUrl == null) {
            _argFindByCredentials_query.bindNull(_argIndex);
        } else {
            _argFindByCredentials_query.bindString(_argIndex, domainUrl);
        }
        // The password is bound as text and compared exactly against the stored column. It is read
        // back in the same form by the mapping below, with no transformation in this class.
        _argIndex = 4;
        if (password == null) {
            _argFindByCredentials_query.bindNull(_argIndex);
        } else {
            _argFindByCredentials_query.bindString(_argIndex, password);
        }
        _argIndex = 5;
        if (username == null) {
            _argFindByCredentials_query.bindNull(_argIndex);
        } else {
            _argFindByCredentials_query.bindString(_argIndex, username);
        }
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<ConnectionInfoModel>() {
            @Override
            public ConnectionInfoModel call() {
                // With all five arguments bound, the query runs once call() is invoked on Room's
                // executor.
                final Cursor _cursor = DBUtil.query(database, _argFindByCredentials_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    final ConnectionInfoModel _result;
                    // moveToFirst fails when no row matches all five values, and the method then
                    // completes with null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // The found row becomes a full model built from the same 36 columns,
                        // including the stored password and username.
                        _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query returns to the pool, on every exit
                    // from call().
                    _cursor.close();
                    _argFindByCredentials_query.release();
                }
            }
        }, $completion);
    }

    /**
     * findByLoginCode binds the code and leaves all cursor reading to ConnectionInfoLoader, a
     * Callable built from this DAO and the bound query. What it returns when no row or several
     * rows match is decided inside that class.
     */
    @Override
    public Object findByLoginCode(final String code, final Continuation $completion) {
        final RoomSQLiteQuery _argFindByLoginCode_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE loginCode = ?", 1);
        int _argIndex = 1;
        // A null code binds SQL NULL, which never matches under the = in this query.
        if (code == null) {
            _argFindByLoginCode_query.bindNull(_argIndex);
        } else {
            _argFindByLoginCode_query.bindString(_argIndex, code);
        }
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        // The query is handed to ConnectionInfoLoader and not released here. Closing the cursor
        // and releasing the pooled query both fall to that callable.
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new ConnectionInfoLoader(this, _argFindByLoginCode_query), $completion);
    }

    /**
     * getNotDeletedConnections returns every row whose deletedFromLocal is unset, as a list in the
     * order SQLite yields them. An empty table, or one where every row is marked, gives an empty
     * list, not null.
     */
    @Override
    public Object getNotDeletedConnections(final Continuation<? super List<ConnectionInfoModel>> $completion) {
        // Both NULL and the empty string count as not deleted. For example, rows holding NULL, ''
        // and some date text give two results: the first two.
        final RoomSQLiteQuery _argGetNotDeleted_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''", 0);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<List<ConnectionInfoModel>>() {
            @Override
            public List<ConnectionInfoModel> call() {
                // This read runs with no transaction. The false flag passed to execute means Room
                // treats it as a query only.
                final Cursor _cursor = DBUtil.query(database, _argGetNotDeleted_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    // getCount sizes the list to the number of rows in this filtered result, so
                    // filling it needs no resizing.
                    final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
                    // moveToNext starts before the first row and visits each row once. With no
                    // rows, the loop body never runs and the list stays empty.
                    while (_cursor.moveToNext()) {
                        final ConnectionInfoModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        _item = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                        // A new model is built for each row, so the items in the list share no
                        // state with one another.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed and the query is released only after the whole list is
                    // built. The list itself stays valid after the cursor is closed.
                    _argGetNotDeleted_query.release();
                }
            }
        }, $completion);
    }

    /**
     * getAllConnections returns every row with no filter. That includes rows marked deleted
     * locally or on the server, unlike getNotDeletedConnections, which leaves out rows with a
     * deletedFromLocal value.
     */
    @Override
    public Object getAllConnections(final Continuation<? super List<ConnectionInfoModel>> $completion) {
        // The query has no placeholders, so it is acquired with an argument count of 0.
        final RoomSQLiteQuery _argGetAll_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel", 0);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<List<ConnectionInfoModel>>() {
            @Override
            public List<ConnectionInfoModel> call() {
                final Cursor _cursor = DBUtil.query(database, _argGetAll_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    // The list is sized from the row count of the whole table. For example, 5 rows
                    // give an initial capacity of 5.
                    final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
                    // Every row is turned into a model in cursor order. The SQL has no ORDER BY,
                    // so callers should not assume any particular order.
                    while (_cursor.moveToNext()) {
                        final ConnectionInfoModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        _item = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                        // Items are added in the order they were read, one per row.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query is returned to the pool even if building
                    // one of the models threw partway through the loop.
                    _cursor.close();
                    _argGetAll_query.release();
                }
            }
        }, $completion);
    }

    /**
     * This calls the interface's default body directly rather than this.updateConnection. The
     * override wraps this helper in withTransaction, so calling the override here would loop back
     * into itself without end.
     */
    private Object updateConnectionBody(final ConnectionInfoModel connectionInfo, final Continuation<? super Long> $completion) {
        return ConnectionInfoDao.DefaultImpls.updateConnection(this, connectionInfo, $completion);
    }

    /**
     * This helper runs the default body of updateM3uConnection, while
     * updateConnectionBody runs the default body of updateConnection.
     */
    private Object updateM3uConnectionBody(final ConnectionInfoModel connectionInfo,
                                            final Continuation<? super Long> $completion) {
        return ConnectionInfoDao.DefaultImpls.updateM3uConnection(this, connectionInfo, $completion);
    }

    /**
     * This runs the default body of updateConnectionList with this DAO as receiver. It goes
     * through DefaultImpls so that it does not re-enter the override, which would wrap it in
     * another withTransaction and call this helper again.
     */
    private Object updateConnectionListBody(final List<ConnectionInfoModel> items,
                                         final PSLoginType type, final Continuation<? super Unit> $completion) {
        return ConnectionInfoDao.DefaultImpls.updateConnectionList(this, items, type, $completion);
    }

    /**
     * getConnectionsByLoginType binds the login type's name and hands reading to
     * ConnectionInfoLoader, the same callable type that findByLoginCode uses, here built with a
     * query on loginType.
     */
    @Override
    public Object getConnectionsByLoginType(final PSLoginType type,
                                            final Continuation<? super List<ConnectionInfoModel>> $completion) {
        // There is one placeholder, compared with =, so only rows whose loginType text equals the
        // bound name are selected.
        final RoomSQLiteQuery _argGetByLoginType_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE loginType = ?", 1);
        int _argIndex = 1;
        // The enum is bound by its name() text. A null type binds SQL NULL, which matches no row
        // under =.
        final String _argTmp = type == null ? null : type.name();
        if (_argTmp == null) {
            _argGetByLoginType_query.bindNull(_argIndex);
        } else {
            _argGetByLoginType_query.bindString(_argIndex, _argTmp);
        }
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        // ConnectionInfoDaoImpl.this is the same object as this here, because the call sits
        // directly in the method and not inside an anonymous class.
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new ConnectionInfoLoader(ConnectionInfoDaoImpl.this, _argGetByLoginType_query), $completion);
    }

    /**
     * getLoginTypes returns each distinct loginType value stored in the table once, converted back
     * into a PSLoginType.
     */
    @Override
    public Object getLoginTypes(final Continuation<? super List<? extends PSLoginType>> $completion) {
        // GROUP BY gives one row per distinct value. For example, rows typed A, A and B give two
        // rows, A and B. Rows with a NULL loginType form one more group of their own. With no
        // ORDER BY, the order of the groups is not fixed.
        final RoomSQLiteQuery _argGetGroupedLoginTypes_query = RoomSQLiteQuery.acquire("SELECT loginType FROM ConnectionInfoModel GROUP By loginType", 0);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<List<PSLoginType>>() {
            @Override
            public List<PSLoginType> call() {
                final Cursor _cursor = DBUtil.query(database, _argGetGroupedLoginTypes_query, false, null);
                try {
                    // The list is sized to the number of groups, not the number of connections.
                    final List<PSLoginType> _result = new ArrayList<PSLoginType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PSLoginType _item;
                        final String _tmp_1;
                        // Column 0 is loginType, the only selected column, so the index is fixed
                        // instead of being looked up by name.
                        if (_cursor.isNull(0)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(0);
                        }
                        // Each grouped text value, which may be null, goes through the same
                        // converter used when mapping full rows.
                        _item = ConnectionTypeConverters.toLoginType(_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query is released after the list is filled, on
                    // every path out of call().
                    _cursor.close();
                    _argGetGroupedLoginTypes_query.release();
                }
            }
        }, $completion);
    }

    /**
     * This runs the default body of updatePlaylistIdConnectionList with this DAO as receiver. The code
     * is passed through unchanged.
     */
    private Object updatePlaylistIdConnectionListBody(final List<ConnectionInfoModel> items,
                                            final String code, final Continuation<? super Unit> $completion) {
        return ConnectionInfoDao.DefaultImpls.updatePlaylistIdConnectionList(this, items, code, $completion);
    }

    /**
     * This runs the default body of updateActivateCodeConnectionList. The code is passed through
     * unchanged as that method's second argument.
     */
    private Object updateActivateCodeConnectionListBody(final List<ConnectionInfoModel> items, final String code,
                                         final Continuation<? super Unit> $completion) {
        return ConnectionInfoDao.DefaultImpls.updateActivateCodeConnectionList(this, items, code, $completion);
    }

    /**
     * updateConnection runs the interface's default updateConnection body inside Room's
     * withTransaction, so every statement it issues commits together. The Long it produces is
     * passed back to the caller unchanged.
     */
    @Override
    public Object updateConnection(final ConnectionInfoModel connectionInfo,
                                   final Continuation<? super Long> $completion) {
        // The lambda receives the transaction's own continuation and must pass that one on, not
        // $completion. The outer $completion resumes only after the transaction has ended.
        return RoomDatabaseKt.withTransaction(database, $continuation -> updateConnectionBody(connectionInfo, $continuation), $completion);
    }

    @Override
    public Object updateM3uConnection(final ConnectionInfoModel connection,
                                            final Continuation<? super Long> $completion) {
        // This has the same transaction wrapping as updateConnection, but the body is
        // updateM3uConnection's default. Whatever it writes is committed or rolled back as
        // one unit.
        return RoomDatabaseKt.withTransaction(database, $continuation -> updateM3uConnectionBody(connection, $continuation), $completion);
    }

    /**
     * update delegates the write to UpdateConnectionCallable, which is given this DAO and the
     * model. The true flag runs it inside a transaction, so what it writes is committed together
     * or rolled back if it throws.
     */
    @Override
    public Object update(final ConnectionInfoModel connection,
                                   final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new UpdateConnectionCallable(this, connection), $completion);
    }

    @Override
    public Object saveConnection(final ConnectionInfoModel connection,
                                 final Continuation $completion) {
        // This runs as a write transaction like update. The work is done by
        // SaveConnectionCallable, which receives this DAO and the model.
        return CoroutinesRoom.execute(database, true, new SaveConnectionCallable(this, connection), $completion);
    }

    /**
     * updateConnectionList runs the default list body, with the items and the login type, inside
     * one withTransaction block. A failure partway through leaves every row as it was before the
     * call.
     */
    @Override
    public Object updateConnectionList(final List<ConnectionInfoModel> items,
                                             final PSLoginType type,
                                             final Continuation<? super Unit> $completion) {
        // The items list and the type are passed through untouched. Whatever order the default
        // body handles them in, all of its writes fall within this one transaction.
        return RoomDatabaseKt.withTransaction(database, $continuation -> updateConnectionListBody(items, type, $continuation), $completion);
    }

    /**
     * updateActivateCodeConnectionList wraps its default body in withTransaction, like the other
     * list updates, so the whole list is written as one unit.
     */
    @Override
    public Object updateActivateCodeConnectionList(final List<ConnectionInfoModel> items, final String code,
                                         final Continuation<? super Unit> $completion) {
        // The code string is passed through unchanged to updateActivateCodeConnectionListBody,
        // which hands it to the interface's default implementation.
        return RoomDatabaseKt.withTransaction(database, $continuation -> updateActivateCodeConnectionListBody(items, code, $continuation), $completion);
    }

    @Override
    public Object updatePlaylistIdConnectionList(final List<ConnectionInfoModel> items, final String code,
                                           final Continuation<? super Unit> $completion) {
        // The replacement for one login code runs inside a single transaction, so a failure
        // partway leaves the earlier rows as they were.
        return RoomDatabaseKt.withTransaction(database, $continuation -> updatePlaylistIdConnectionListBody(items, code, $continuation), $completion);
    }

    /**
     * updateDeletedFromLocal writes the given date text into the row with this uid, using the
     * shared deletedFromLocal statement. A null date binds NULL, which getNotDeletedConnections
     * then counts as not deleted.
     */
    @Override
    public Object updateDeletedFromLocal(final long uid, final String date,
                                         final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before binding and released in finally, so it is
                // always handed back, even when the update fails.
                final SupportSQLiteStatement stmt = deletedFromLocalStatement.acquire();
                int _argIndex = 1;
                // An empty date string is bound as text and not as NULL. getNotDeletedConnections
                // still treats it as not deleted, because its filter also accepts ''.
                if (date == null) {
                    stmt.bindNull(_argIndex);
                } else {
                    stmt.bindString(_argIndex, date);
                }
                _argIndex = 2;
                // The uid goes into index 2, after the date, so the statement's WHERE placeholder
                // must come after the value it sets.
                stmt.bindLong(_argIndex, uid);
                // The transaction opens only after both values are bound. If the update throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The transaction is ended before the statement is released, the same order
                    // deleteConnection uses.
                    deletedFromLocalStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * markDeletedFromServer hands the uid and this DAO to MarkDeletedFromServerCallable and runs
     * it with the transaction flag set. The statement it uses is reached through the DAO it is
     * given.
     */
    @Override
    public Object markDeletedFromServer(final long uid, final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new MarkDeletedFromServerCallable(this, uid), $completion);
    }

    /**
     * clearDeletedFromLocal resets the deleted marker for one uid through the shared statement. A
     * uid with no row changes nothing and still completes with Unit.
     */
    @Override
    public Object clearDeletedFromLocal(final long uid, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement stmt = clearDeletedFromLocalStatement.acquire();
                int _argIndex = 1;
                // Only the uid is bound. The value written into the column is fixed by the
                // statement's own SQL, not by this caller.
                stmt.bindLong(_argIndex, uid);
                database.beginTransaction();
                try {
                    // The count of changed rows is discarded, so the caller cannot tell whether
                    // any row held this uid.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearDeletedFromLocalStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * getLocallyDeletedConnections returns rows whose deletedFromLocal holds some text other than
     * empty or the four-letter word null. The result is a list, which is empty when no row
     * qualifies.
     */
    @Override
    public Object getLocallyDeletedConnections(final Continuation<? super List<ConnectionInfoModel>> $completion) {
        // In SQLite, comparing a NULL column with != yields NULL and not true, so rows with SQL
        // NULL are left out. '' is excluded by the second test, and the text 'null' by the first.
        // For example, rows holding NULL, '', 'null' and a date text give one result: the last.
        final RoomSQLiteQuery _argGetDeletedConnections_query = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''", 0);
        final CancellationSignal _argCancelSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _argCancelSignal, new Callable<List<ConnectionInfoModel>>() {
            @Override
            public List<ConnectionInfoModel> call() {
                final Cursor _cursor = DBUtil.query(database, _argGetDeletedConnections_query, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
                    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
                    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
                    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
                    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
                    final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
                    final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
                    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
                    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
                    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
                    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
                    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
                    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
                    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
                    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
                    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
                    final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
                    final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
                    final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
                    final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
                    final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
                    // The list is sized from the filtered row count before the loop fills it.
                    final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConnectionInfoModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpPlaylistName;
                        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                            _tmpPlaylistName = null;
                        } else {
                            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        }
                        final PSConnectionType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
                        final boolean _tmpOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
                        _tmpOnline = _tmp_1 != 0;
                        final String _tmpDomainUrl;
                        if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                            _tmpDomainUrl = null;
                        } else {
                            _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                        }
                        final String _tmpEpgUrl;
                        if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                            _tmpEpgUrl = null;
                        } else {
                            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                        }
                        final String _tmpVodUrl;
                        if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                            _tmpVodUrl = null;
                        } else {
                            _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpEpgMode;
                        if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                            _tmpEpgMode = null;
                        } else {
                            _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                        }
                        final long _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                        final long _tmpLastLoginDate;
                        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final String _tmpEpgOffset;
                        if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                            _tmpEpgOffset = null;
                        } else {
                            _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                        }
                        final String _tmpGroupChannelNumbering;
                        if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                            _tmpGroupChannelNumbering = null;
                        } else {
                            _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                        }
                        final boolean _tmpLastLogin;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                        _tmpLastLogin = _tmp_2 != 0;
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpResolveBeforeDomain;
                        if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                            _tmpResolveBeforeDomain = null;
                        } else {
                            _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                        }
                        final String _tmpCodeLoginData;
                        if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                            _tmpCodeLoginData = null;
                        } else {
                            _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                        }
                        final String _tmpCodeModeToken;
                        if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                            _tmpCodeModeToken = null;
                        } else {
                            _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                        }
                        final boolean _tmpIsDefaultLoginProfile;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                        _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                        final boolean _tmpIsMainProfile;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                        _tmpIsMainProfile = _tmp_4 != 0;
                        final boolean _tmpIsSubProfile;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                        _tmpIsSubProfile = _tmp_5 != 0;
                        final long _tmpParentProfileId;
                        _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                        final String _tmpSubProfileId;
                        if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                            _tmpSubProfileId = null;
                        } else {
                            _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                        }
                        final String _tmpSubProfileName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                            _tmpSubProfileName = null;
                        } else {
                            _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                        }
                        final boolean _tmpIsDefaultSubLoginProfile;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                        _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                        final boolean _tmpLastSubProfileLogin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                        _tmpLastSubProfileLogin = _tmp_7 != 0;
                        final String _tmpSubProfileIcName;
                        if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                            _tmpSubProfileIcName = null;
                        } else {
                            _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                        }
                        final String _tmpDeletedFromLocal;
                        if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                            _tmpDeletedFromLocal = null;
                        } else {
                            // For every row returned here, this value is neither NULL, '' nor
                            // 'null', because of the query's filter.
                            _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                        }
                        final boolean _tmpIsDeletedFromServer;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                        _tmpIsDeletedFromServer = _tmp_8 != 0;
                        final PSLoginType _tmpLoginType;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLoginType)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                        }
                        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
                        final PSPlaylistType _tmpPlaylistType;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                        }
                        _tmpPlaylistType = ConnectionTypeConverters.toPlaylistType(_tmp_10);
                        final String _tmpLoginCode;
                        if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                            _tmpLoginCode = null;
                        } else {
                            _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                        }
                        final String _tmpPlaylistId;
                        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                            _tmpPlaylistId = null;
                        } else {
                            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        }
                        final String _tmpProfileColor;
                        if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                            _tmpProfileColor = null;
                        } else {
                            _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                        }
                        // Each model is built from the same 36 columns as in every other mapping
                        // block in this class, with deletedFromLocal holding the marker text that
                        // put the row in this list.
                        _item = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                        _result.add(_item);
                    }
                    // The list is returned after the loop has read every row. The finally block
                    // below still runs before the caller sees it.
                    return _result;
                } finally {
                    // The cursor is closed and the query is returned to the pool whether the loop
                    // finished or threw.
                    _cursor.close();
                    _argGetDeletedConnections_query.release();
                }
            }
        }, $completion);
    }
}
