/*
 * Stores and reads VodModel rows for an Android Room database. Every method except insertVods
 * works only on the rows of one connectionId. The writes run with Room's transaction flag set.
 * Delete and the three flag updates borrow a reusable statement, bind it, and commit inside an
 * explicit transaction. Reads take a pooled RoomSQLiteQuery, bind it on the calling thread, and
 * hand it to a callable; the inline callables open a cursor, map each row to a VodModel column by
 * column, and close the cursor and release the query in finally. Most list queries filter on a
 * bound visibility flag, and several sort by six CASE keys, of which only the key whose name
 * matches the bound sort string orders the rows.
 */
package app.channels.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements VodDao around one database and one helper object per write statement. The query SQL
 * is written inline in each read method, and each inline callable repeats the same
 * column-to-constructor mapping. A change to VodModel's columns or constructor must therefore be
 * made in every SELECT and every mapping block below.
 */
public final class VodDaoImpl implements VodDao {
   /**
    * The database that every query and transaction in this class runs against. The inline
    * callables read it through this field, so it must be the same instance the write helpers were
    * built with in the constructor.
    */
   public final RoomDatabase __db;
   /**
    * Insert helper built on the same database. insertVods passes this DAO on to
    * InsertVodsCallable, which can reach the helper through this public field.
    */
   public final VodInsertAdapter __insertAdapterOfVodModel;
   /**
    * Reusable delete statement; deleteAllForConnection binds its single parameter, the connection
    * id, at position 1.
    */
   public final VodDeleteByConnection __preparedStmtOfDeleteAllForConnection;
   /**
    * Reusable update statement for the favourite flag; setFavourite binds the flag, the connection
    * id and the stream id at positions 1 to 3.
    */
   public final UpdateFavouriteQuery __preparedStmtOfSetFavourite;
   /**
    * Reusable update statement for the parental-control flag, bound and run only by
    * setParentalControl.
    */
   public final VodParentalControlUpdate __preparedStmtOfSetParentalControl;
   /**
    * Reusable update statement for the hidden flag; setCategoryHidden binds the flag, the
    * connection id and the category id in that order.
    */
   public final UpdateHiddenQuery __preparedStmtOfSetCategoryHidden;

   /**
    * Builds every write helper around the one database passed in, so the writes here and the reads
    * below share one database and its transactions.
    */
   public VodDaoImpl(final PSDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfVodModel = new VodInsertAdapter(__db);
      this.__preparedStmtOfDeleteAllForConnection = new VodDeleteByConnection(__db);
      this.__preparedStmtOfSetFavourite = new UpdateFavouriteQuery(__db);
      this.__preparedStmtOfSetParentalControl = new VodParentalControlUpdate(__db);
      this.__preparedStmtOfSetCategoryHidden = new UpdateHiddenQuery(__db);
   }

   /**
    * Hands the whole list and this DAO to InsertVodsCallable. The true flag asks Room to run the
    * callable inside a transaction, so if the callable throws part way, whatever it wrote in that
    * transaction is rolled back.
    */
   @Override
   public final Object insertVods(final ArrayList vodModels, final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new InsertVodsCallable(this, vodModels), $completion);
   }

   /**
    * Runs the shared delete statement for one connection id and completes with Unit. A connection
    * with no matching rows is not an error; the statement simply changes nothing.
    */
   @Override
   public final Object deleteAllForConnection(final long connectionId, final Continuation<? super Unit> $completion) {
      // The true flag makes Room run this callable inside its own transaction. The explicit begin
      // and end below nest inside that transaction.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Borrows the reusable statement. It is paired with release in the finally block, so
            // the statement is handed back whether the delete succeeds or throws.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForConnection.acquire();
            // Position 1 is the statement's only parameter. Binding before beginTransaction is
            // fine because binding changes no data.
            _stmt.bindLong(1, connectionId);
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               // Marks the transaction for commit. If executeUpdateDelete throws, this line is
               // skipped, and endTransaction then rolls the delete back.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // Runs on the success path and the failure path alike: it commits if the
               // transaction was marked successful and rolls back otherwise. The statement is
               // released only after that.
               __db.endTransaction();
               __preparedStmtOfDeleteAllForConnection.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Sets or clears the favourite flag through the shared update statement, selected by connection
    * id and stream id. It follows the same acquire, bind, transaction and release steps as
    * deleteAllForConnection.
    */
   @Override
   public final Object setFavourite(final long connectionId, final String streamId, final boolean favourite, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement _stmt = __preparedStmtOfSetFavourite.acquire();
            // Booleans are stored as numbers: true binds 1L and false binds 0L. The read methods
            // turn any nonzero value back into true.
            _stmt.bindLong(1, favourite ? 1L : 0L);
            _stmt.bindLong(2, connectionId);
            // A null stream id is bound as SQL NULL instead of failing in bindString, so the
            // update still runs. Which rows it then touches is decided by the statement's own
            // WHERE clause.
            if (streamId == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindString(3, streamId);
            }

            // The update and the commit mark sit inside try, so a failure here is rolled back by
            // endTransaction and the stored flag keeps its old value.
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // The statement is handed back after endTransaction on both paths, which keeps the
               // acquire and release calls balanced.
               __preparedStmtOfSetFavourite.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Sets or clears parental control for one category of one connection. The binding and
    * transaction steps mirror setFavourite, with categoryId in place of streamId.
    */
   @Override
   public final Object setParentalControl(final long connectionId, final String categoryId, final boolean parentalControl, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement _stmt = __preparedStmtOfSetParentalControl.acquire();
            // Positions 1 to 3 are flag, connection and category. They must stay in the order the
            // adapter's statement expects.
            _stmt.bindLong(1, parentalControl ? 1L : 0L);
            _stmt.bindLong(2, connectionId);
            // A null categoryId is bound as SQL NULL at position 3 rather than skipped, so all
            // three positions are always filled before execution.
            if (categoryId == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindString(3, categoryId);
            }

            __db.beginTransaction();
            try {
               // executeUpdateDelete returns the number of changed rows, but that count is ignored
               // here. The method completes with Unit whether zero rows or many rows changed.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __preparedStmtOfSetParentalControl.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Marks one category of one connection hidden or not hidden, using the same transaction pattern
    * as the other flag updates.
    */
   @Override
   public final Object setCategoryHidden(final long connectionId, final String categoryId, final boolean hidden, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement _stmt = __preparedStmtOfSetCategoryHidden.acquire();
            // true binds 1 and false binds 0. These are the two values the visibility filters in
            // the read queries tell apart: visibleOnly keeps only 0, and the other branch keeps
            // both.
            _stmt.bindLong(1, hidden ? 1L : 0L);
            _stmt.bindLong(2, connectionId);
            // A null categoryId is bound as NULL, with the same handling as in setParentalControl.
            if (categoryId == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindString(3, categoryId);
            }

            __db.beginTransaction();
            try {
               // If the update throws, setTransactionSuccessful is never reached and the change is
               // rolled back in finally.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // The statement is released after endTransaction, on success and on failure alike.
               __preparedStmtOfSetCategoryHidden.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Looks up one VodModel by connection id and stream id. It completes with that model, or with
    * null when no row matches.
    */
   @Override
   public final Object getVodByStreamId(final long connectionId, final String streamId, final Continuation<? super VodModel> $completion) {
      // Takes a pooled query object sized for two arguments. It is released in the callable's
      // finally block rather than here, because the callable runs later.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId = ? AND stream_id = ?", 2);
      _statement.bindLong(1, connectionId);
      // A null streamId is bound as NULL. Since stream_id = NULL is never true in SQL, such a call
      // finds no row and completes with null.
      if (streamId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, streamId);
      }

      // The cancellation signal is created on the calling thread and handed to Room together with
      // the callable.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag makes this a plain read: Room opens no transaction around the callable.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<VodModel>() {
         @Override
         public VodModel call() {
            // Runs the bound query. The finally block below closes this cursor and releases the
            // query object even if the mapping throws.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            VodModel _model;
            try {
               // Each column index is looked up by name once, before any row is read.
               // getColumnIndexOrThrow fails when the result lacks a column, so every name listed
               // here must exist in the VodModel table.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               VodModel _result;
               // Only the first row is mapped. If several rows share the connection and stream id,
               // the rest are ignored, and because the query has no ORDER BY, which row comes
               // first is not fixed.
               if (_cursor.moveToFirst()) {
                  // The numeric columns, uid through default_category_index, are read without a
                  // null check. The text columns below are different: each one is tested for NULL
                  // first.
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  // Each text column is tested with isNull before reading, so a stored NULL
                  // becomes a Java null rather than whatever getString would return for it.
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpYear;
                  if (_cursor.isNull(_cursorIndexOfYear)) {
                     _tmpYear = null;
                  } else {
                     _tmpYear = _cursor.getString(_cursorIndexOfYear);
                  }

                  String _tmpRating;
                  if (_cursor.isNull(_cursorIndexOfRating)) {
                     _tmpRating = null;
                  } else {
                     _tmpRating = _cursor.getString(_cursorIndexOfRating);
                  }

                  String _tmpRating5based;
                  if (_cursor.isNull(_cursorIndexOfRating5based)) {
                     _tmpRating5based = null;
                  } else {
                     _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpContainerExtension;
                  if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                     _tmpContainerExtension = null;
                  } else {
                     _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  // The five flag columns become booleans: any nonzero stored value reads as true
                  // and 0 reads as false. For example, favourite stored as 1 gives true.
                  boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  String _tmpTmdbId;
                  if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                     _tmpTmdbId = null;
                  } else {
                     _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                  }

                  String _tmpTmdbLogo;
                  if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                     _tmpTmdbLogo = null;
                  } else {
                     _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                  }

                  String _tmpTmdbBackdrop;
                  if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                     _tmpTmdbBackdrop = null;
                  } else {
                     _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                  }

                  // The arguments follow the constructor's declared order. Swapping two adjacent
                  // String arguments would still compile but would put data in the wrong fields,
                  // so keep this list aligned with VodModel.
                  _result = new VodModel(
                     _tmpUid,
                     _tmpConnectionId,
                     _tmpNum,
                     _tmpChannelCountPerGroup,
                     _tmpDefaultCategoryIndex,
                     _tmpCategoryId,
                     _tmpCategoryName,
                     _tmpStreamType,
                     _tmpStreamId,
                     _tmpName,
                     _tmpStreamIcon,
                     _tmpYear,
                     _tmpRating,
                     _tmpRating5based,
                     _tmpAdded,
                     _tmpCustomSid,
                     _tmpContainerExtension,
                     _tmpDirectSource,
                     _tmpUserAgent,
                     _tmpIsAdult,
                     _tmpParentalControl,
                     _tmpFavourite,
                     _tmpHidden,
                     _tmpArchive,
                     _tmpTmdbId,
                     _tmpTmdbLogo,
                     _tmpTmdbBackdrop
                  );
               } else {
                  // No matching row means the method's result is null, so callers of
                  // getVodByStreamId must handle a missing VOD.
                  _result = null;
               }

               _model = _result;
            } finally {
               // The cursor is closed before the pooled query is released, and both steps run
               // whether the mapping succeeded or threw.
               _cursor.close();
               _statement.release();
            }

            return _model;
         }
      }, $completion);
   }

   /**
    * Lists up to limit VODs of one connection, highest added value first. It skips names
    * containing the three listed words and can keep only visible rows.
    */
   @Override
   public final Object getLatestVods(final int limit, final long connectionId, final boolean visibleOnly, final Continuation $completion) {
      // SQLite LIKE ignores ASCII case, so the three NOT LIKE tests drop names containing those
      // words in any capitalisation. A NULL name makes NOT LIKE unknown, so such rows are dropped
      // too. Rows are sorted by added, descending, before LIMIT is applied, so the limit keeps the
      // rows at the top of that order.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT ?", 3);
      _statement.bindLong(1, connectionId);
      // When visibleOnly is true, 1 is bound and the CASE keeps only hidden = 0. When it is false,
      // 0 is bound and the ELSE branch keeps hidden 0 or 1. A row whose hidden is NULL or any
      // other number passes neither branch.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(2, _tmp);
      // The limit is bound last, at position 3. For example, limit 10 returns at most 10 rows;
      // SQLite treats a negative limit as having no upper bound.
      _statement.bindLong(3, limit);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // VodLoader receives this DAO and the bound statement, and its result becomes the result of
      // this call.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new VodLoader(this, _statement), $completion);
   }

   /**
    * Picks up to limit rows of one connection in random order. Neither hidden rows nor adult names
    * are filtered here, unlike in getLatestVods.
    */
   @Override
   public final Object getRandomVods(final long connectionId, final int limit, final Continuation<? super List<VodModel>> $completion) {
      // ORDER BY RANDOM() draws a new order on each execution, so two calls with the same
      // arguments can return different rows.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?", 2);
      _statement.bindLong(1, connectionId);
      _statement.bindLong(2, limit);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
         @Override
         public List<VodModel> call() {
            // Executes the bound query inside the callable that Room runs. The cursor and the
            // query are both released in finally.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List<VodModel> _rows;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               // Sizes the list to the cursor's row count up front. For example, limit 5 with only
               // 3 matching rows gives a list holding exactly 3.
               List<VodModel> _result = new ArrayList<>(_cursor.getCount());

               // moveToNext starts before the first row, so an empty result skips the loop and the
               // method returns an empty list, not null.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpYear;
                  if (_cursor.isNull(_cursorIndexOfYear)) {
                     _tmpYear = null;
                  } else {
                     _tmpYear = _cursor.getString(_cursorIndexOfYear);
                  }

                  String _tmpRating;
                  if (_cursor.isNull(_cursorIndexOfRating)) {
                     _tmpRating = null;
                  } else {
                     _tmpRating = _cursor.getString(_cursorIndexOfRating);
                  }

                  String _tmpRating5based;
                  if (_cursor.isNull(_cursorIndexOfRating5based)) {
                     _tmpRating5based = null;
                  } else {
                     _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpContainerExtension;
                  if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                     _tmpContainerExtension = null;
                  } else {
                     _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  // Same zero-or-nonzero rule as in the single-row lookup; the boolean columns
                  // have no null check.
                  boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  String _tmpTmdbId;
                  if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                     _tmpTmdbId = null;
                  } else {
                     _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                  }

                  String _tmpTmdbLogo;
                  if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                     _tmpTmdbLogo = null;
                  } else {
                     _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                  }

                  String _tmpTmdbBackdrop;
                  if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                     _tmpTmdbBackdrop = null;
                  } else {
                     _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                  }

                  // The row mapping is the same as in getVodByStreamId. A change to VodModel's
                  // constructor has to be repeated in each copy of this block.
                  VodModel _item = new VodModel(
                     _tmpUid,
                     _tmpConnectionId,
                     _tmpNum,
                     _tmpChannelCountPerGroup,
                     _tmpDefaultCategoryIndex,
                     _tmpCategoryId,
                     _tmpCategoryName,
                     _tmpStreamType,
                     _tmpStreamId,
                     _tmpName,
                     _tmpStreamIcon,
                     _tmpYear,
                     _tmpRating,
                     _tmpRating5based,
                     _tmpAdded,
                     _tmpCustomSid,
                     _tmpContainerExtension,
                     _tmpDirectSource,
                     _tmpUserAgent,
                     _tmpIsAdult,
                     _tmpParentalControl,
                     _tmpFavourite,
                     _tmpHidden,
                     _tmpArchive,
                     _tmpTmdbId,
                     _tmpTmdbLogo,
                     _tmpTmdbBackdrop
                  );
                  // Rows are appended in cursor order, which here is the random order SQLite
                  // picked for this execution.
                  _result.add(_item);
               }

               _rows = _result;
            } finally {
               _cursor.close();
               // The pooled query is released only after the cursor is closed, on every path out
               // of the try block.
               _statement.release();
            }

            return _rows;
         }
      }, $completion);
   }

   /**
    * Returns one page of a category's VODs, filtered by a name pattern and by visibility and
    * sorted by the named key. countCategoryVods uses the same WHERE clause, so its count is the
    * total number of rows these pages split.
    */
   @Override
   public final Object getCategoryVodsPaged(final int limit, final int offset, final long connectionId, final String categoryId, final String searchText, final String sort, final boolean visibleOnly, final Continuation $completion) {
      // Only the CASE whose literal equals the bound sort string yields a value. The other five
      // yield NULL for every row and so tie. For example, sort 'RATING' makes the sixth key,
      // rating DESC, the only one that separates rows. A sort string matching none of the
      // literals, or a null sort, leaves no effective ordering, so page contents need not stay
      // stable between calls.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
      _statement.bindLong(1, connectionId);
      // A null categoryId binds NULL. Since category_id = NULL matches no row, such a call returns
      // an empty page.
      if (categoryId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, categoryId);
      }

      // searchText is a LIKE pattern used exactly as given. A caller wanting substring search must
      // add the wildcards, for example '%moon%', which matches 'Blue Moon'. Without wildcards the
      // whole name must match, ignoring only ASCII case.
      if (searchText == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      // 1 keeps only rows with hidden = 0; 0 keeps rows with hidden 0 or 1.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      // The same sort string is bound six times, at positions 5 to 10, because each CASE in the
      // ORDER BY has its own placeholder. All six must get the same value, or two keys could act
      // at once.
      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      if (sort == null) {
         _statement.bindNull(10);
      } else {
         _statement.bindString(10, sort);
      }

      // Paging works like this: with limit 20 and offset 40, the query skips the first 40 ordered
      // rows and returns rows 41 to 60.
      _statement.bindLong(11, limit);
      _statement.bindLong(12, offset);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Room hands the bound statement to VodModelListCallable, which runs it on its database
      // thread.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new VodModelListCallable(this, _statement), $completion);
   }

   /**
    * Returns one page of search results across all categories of a connection, sorted the same way
    * as the category pages. countSearchResults has the same WHERE clause and gives the total these
    * pages split.
    */
   @Override
   public final Object searchVodsPaged(final long connectionId, final String searchText, final int limit, final int offset, final boolean visibleOnly, final String sort, final Continuation<? super List<VodModel>> $completion) {
      // The middle CASE tests the search term a second time. A non-empty term adds the three word
      // exclusions on name; otherwise the ELSE branch only requires a name that is not empty.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
      _statement.bindLong(1, connectionId);
      if (searchText == null) {
         _statement.bindNull(2);
      } else {
         // Slot 2 receives the LIKE pattern. Slot 3 must receive the same string, because the CASE
         // decides on the term itself rather than on a separate flag.
         _statement.bindString(2, searchText);
      }

      // A non-empty search term also filters out adult titles.
      if (searchText == null) {
         // A null term makes NULL != '' unknown, so the CASE falls to its ELSE branch. The LIKE
         // against NULL at slot 2 already rejects every row in that case.
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      // The visibility flag goes to position 4, between the term slots and the six sort slots.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      // Positions 5 to 10 each receive sort, one per CASE key in the ORDER BY, exactly as in
      // getCategoryVodsPaged.
      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      if (sort == null) {
         _statement.bindNull(10);
      } else {
         _statement.bindString(10, sort);
      }

      // Example: limit 25 with offset 0 is the first page, and offset 25 is the second; limit and
      // offset are bound last.
      _statement.bindLong(11, limit);
      _statement.bindLong(12, offset);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // No transaction is opened around this read, and the signal created above goes to Room
      // together with the callable.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
         @Override
         public List<VodModel> call() {
            // Runs the fully bound twelve-parameter search query; its cursor is closed in finally.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List<VodModel> _rows;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               // The initial capacity equals the number of rows on this page, at most limit.
               List<VodModel> _result = new ArrayList<>(_cursor.getCount());

               // An empty page, for example an offset past the last match, skips the loop and
               // returns an empty list.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpYear;
                  if (_cursor.isNull(_cursorIndexOfYear)) {
                     _tmpYear = null;
                  } else {
                     _tmpYear = _cursor.getString(_cursorIndexOfYear);
                  }

                  String _tmpRating;
                  if (_cursor.isNull(_cursorIndexOfRating)) {
                     _tmpRating = null;
                  } else {
                     _tmpRating = _cursor.getString(_cursorIndexOfRating);
                  }

                  String _tmpRating5based;
                  if (_cursor.isNull(_cursorIndexOfRating5based)) {
                     _tmpRating5based = null;
                  } else {
                     _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpContainerExtension;
                  if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                     _tmpContainerExtension = null;
                  } else {
                     _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  // Flags are converted with the same nonzero test as in the other mapping blocks.
                  boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  String _tmpTmdbId;
                  if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                     _tmpTmdbId = null;
                  } else {
                     _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                  }

                  String _tmpTmdbLogo;
                  if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                     _tmpTmdbLogo = null;
                  } else {
                     _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                  }

                  String _tmpTmdbBackdrop;
                  if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                     _tmpTmdbBackdrop = null;
                  } else {
                     _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                  }

                  // The mapping matches the other list queries, one VodModel per cursor row, with
                  // arguments in constructor order.
                  VodModel _item = new VodModel(
                     _tmpUid,
                     _tmpConnectionId,
                     _tmpNum,
                     _tmpChannelCountPerGroup,
                     _tmpDefaultCategoryIndex,
                     _tmpCategoryId,
                     _tmpCategoryName,
                     _tmpStreamType,
                     _tmpStreamId,
                     _tmpName,
                     _tmpStreamIcon,
                     _tmpYear,
                     _tmpRating,
                     _tmpRating5based,
                     _tmpAdded,
                     _tmpCustomSid,
                     _tmpContainerExtension,
                     _tmpDirectSource,
                     _tmpUserAgent,
                     _tmpIsAdult,
                     _tmpParentalControl,
                     _tmpFavourite,
                     _tmpHidden,
                     _tmpArchive,
                     _tmpTmdbId,
                     _tmpTmdbLogo,
                     _tmpTmdbBackdrop
                  );
                  // Rows keep the order produced by the bound sort key, so list order equals
                  // on-screen page order.
                  _result.add(_item);
               }

               _rows = _result;
            } finally {
               _cursor.close();
               // The query object goes back to Room's pool only after the cursor is closed.
               _statement.release();
            }

            return _rows;
         }
      }, $completion);
   }

   /**
    * Counts the rows a category query would see before LIMIT and OFFSET. It applies the same
    * connection, category, name-pattern and visibility filter as getCategoryVodsPaged and
    * getVodsByCategorySearch.
    */
   @Override
   public final Object countCategoryVods(final long connectionId, final String categoryId, final String searchText, final boolean visibleOnly, final Continuation $completion) {
      // COUNT(*) without GROUP BY returns exactly one row, holding 0 when nothing matches.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
      _statement.bindLong(1, connectionId);
      if (categoryId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, categoryId);
      }

      if (searchText == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      // The visibility flag is bound last, at position 4, matching the single CASE placeholder.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // CountCategoryCallable receives this DAO and the bound count statement, and its result
      // becomes this call's result.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new CountCategoryCallable(this, _statement), $completion);
   }

   /**
    * Counts the favourites of one connection, honouring the visibility flag. Unlike
    * getFavouriteVods, no name pattern is applied.
    */
   @Override
   public final Object countFavourites(final long connectionId, final boolean visibleOnly, final Continuation<? super Long> $completion) {
      // Two placeholders: the connection id, then the visibility flag for the CASE.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 2);
      _statement.bindLong(1, connectionId);
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(2, _tmp);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            Long _count;
            try {
               Long _result;
               // COUNT(*) yields one row, so this branch is the one taken in practice; index 0 is
               // the only column in the result.
               if (_cursor.moveToFirst()) {
                  long _tmp = _cursor.getLong(0);
                  _result = _tmp;
               } else {
                  // If the cursor has no row, the count falls back to 0, so the call does not
                  // complete with null.
                  _result = 0L;
               }

               _count = _result;
            } finally {
               // Cursor and query are released in finally, even if reading the count throws.
               _cursor.close();
               _statement.release();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Lists every favourite of one connection that matches a name pattern, with the usual
    * visibility filter and sort keys. The query has no LIMIT, so the whole matching set is loaded
    * at once.
    */
   @Override
   public final Object getFavouriteVods(final long connectionId, final String searchText, final String sort, final boolean visibleOnly, final Continuation $completion) {
      // Nine parameters: the connection id, the name pattern, the visibility flag, then the sort
      // string six times at positions 4 to 9.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC,CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
      _statement.bindLong(1, connectionId);
      if (searchText == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, searchText);
      }

      // The flag lands at position 3 here, one slot earlier than in the category queries, because
      // this query has no category placeholder.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(3, _tmp);
      // Each ORDER BY CASE has its own placeholder, so sort is repeated at positions 4 through 9.
      if (sort == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, sort);
      }

      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // VodModelListQueryCallable receives this DAO and the bound statement, and its result
      // becomes this call's result.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new VodModelListQueryCallable(this, _statement), $completion);
   }

   /**
    * Same filter and sort as getCategoryVodsPaged, but without LIMIT and OFFSET, so the whole
    * matching category comes back in one list.
    */
   @Override
   public final Object getVodsByCategorySearch(final long connectionId, final String categoryId, final String searchText, final boolean visibleOnly, final String sort, final Continuation<? super List<VodModel>> $completion) {
      // Ten placeholders: connection, category, name pattern, visibility flag, and six sort slots.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
      _statement.bindLong(1, connectionId);
      // A null category binds NULL, so no rows match and the call returns an empty list.
      if (categoryId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, categoryId);
      }

      if (searchText == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      // Positions 5 to 10 carry the sort string. A sort string that matches no CASE leaves the
      // rows in no fixed order.
      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      if (sort == null) {
         _statement.bindNull(10);
      } else {
         _statement.bindString(10, sort);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The inline callable below maps the whole result without paging.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
         @Override
         public List<VodModel> call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List<VodModel> _rows;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               // The capacity equals the full match count, because this query is not paged.
               List<VodModel> _result = new ArrayList<>(_cursor.getCount());

               // Each row becomes one VodModel; an empty category gives an empty list.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpYear;
                  if (_cursor.isNull(_cursorIndexOfYear)) {
                     _tmpYear = null;
                  } else {
                     _tmpYear = _cursor.getString(_cursorIndexOfYear);
                  }

                  String _tmpRating;
                  if (_cursor.isNull(_cursorIndexOfRating)) {
                     _tmpRating = null;
                  } else {
                     _tmpRating = _cursor.getString(_cursorIndexOfRating);
                  }

                  String _tmpRating5based;
                  if (_cursor.isNull(_cursorIndexOfRating5based)) {
                     _tmpRating5based = null;
                  } else {
                     _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpContainerExtension;
                  if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                     _tmpContainerExtension = null;
                  } else {
                     _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  // Flag columns are read as integers and compared with 0, as in the other
                  // callables.
                  boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParentalControl = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  String _tmpTmdbId;
                  if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                     _tmpTmdbId = null;
                  } else {
                     _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                  }

                  String _tmpTmdbLogo;
                  if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                     _tmpTmdbLogo = null;
                  } else {
                     _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                  }

                  String _tmpTmdbBackdrop;
                  if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                     _tmpTmdbBackdrop = null;
                  } else {
                     _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                  }

                  VodModel _item = new VodModel(
                     _tmpUid,
                     _tmpConnectionId,
                     _tmpNum,
                     _tmpChannelCountPerGroup,
                     _tmpDefaultCategoryIndex,
                     _tmpCategoryId,
                     _tmpCategoryName,
                     _tmpStreamType,
                     _tmpStreamId,
                     _tmpName,
                     _tmpStreamIcon,
                     _tmpYear,
                     _tmpRating,
                     _tmpRating5based,
                     _tmpAdded,
                     _tmpCustomSid,
                     _tmpContainerExtension,
                     _tmpDirectSource,
                     _tmpUserAgent,
                     _tmpIsAdult,
                     _tmpParentalControl,
                     _tmpFavourite,
                     _tmpHidden,
                     _tmpArchive,
                     _tmpTmdbId,
                     _tmpTmdbLogo,
                     _tmpTmdbBackdrop
                  );
                  // List order follows the ORDER BY key chosen by the bound sort string.
                  _result.add(_item);
               }

               _rows = _result;
            } finally {
               _cursor.close();
               // Releases the pooled statement after the cursor is closed, whether or not the
               // mapping succeeded.
               _statement.release();
            }

            return _rows;
         }
      }, $completion);
   }

   /**
    * Lists one row per category of a connection, keeping only rows whose category_name matches the
    * pattern, so callers get one representative VodModel per category.
    */
   @Override
   public final Object getCategorySummaries(final long connectionId, final String categoryName, final String sort, final boolean visibleOnly, final Continuation $completion) {
      // One row per category_id. The count of rows in each group is returned as
      // channel_count_per_group. In SQLite the other columns of a grouped row come from one
      // unspecified row of that group, so added, year and rating in the ordering are that
      // row's values. All rows with a NULL category_id form a single group. 'DEFAULT' orders
      // groups by default_category_index rather than by num.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN category_name END ASC, CASE WHEN (? == 'ZtoA') THEN category_name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
      // The connection id goes to position 1; the category-name pattern follows at position 2.
      _statement.bindLong(1, connectionId);
      // categoryName is a LIKE pattern: '%' matches every non-NULL category name, while a NULL
      // pattern matches no row.
      if (categoryName == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, categoryName);
      }

      // The visibility filter runs before grouping, so when visibleOnly is true, hidden rows
      // neither form a group nor add to any group's count.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(3, _tmp);
      // Here 'AtoZ' and 'ZtoA' sort by category_name rather than by name. The sort string fills
      // positions 4 to 9.
      if (sort == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, sort);
      }

      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Uses the same VodModelListCallable as getCategoryVodsPaged, so the grouped rows and the
      // page rows go through one mapping.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new VodModelListCallable(this, _statement), $completion);
   }

   /**
    * Counts search matches for one connection with exactly the WHERE clause of searchVodsPaged and
    * searchVods, giving the total those pages split.
    */
   @Override
   public final Object countSearchResults(final long connectionId, final String searchText, final boolean visibleOnly, final Continuation<? super Long> $completion) {
      // One row is always returned: COUNT(*) with no GROUP BY yields 0 when nothing matches.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
      _statement.bindLong(1, connectionId);
      if (searchText == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, searchText);
      }

      // The term is bound twice, as in searchVodsPaged: once as the LIKE pattern and once for the
      // word-filter CASE.
      if (searchText == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      // 1 restricts the count to rows with hidden = 0; 0 counts rows with hidden 0 or 1.
      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            Long _count;
            try {
               Long _result;
               // The single count value is read from column 0 of the first row.
               if (_cursor.moveToFirst()) {
                  long _tmp = _cursor.getLong(0);
                  _result = _tmp;
               } else {
                  _result = 0L;
               }

               _count = _result;
            } finally {
               // The cursor and pooled query are released in finally, matching the other read
               // callables.
               _cursor.close();
               _statement.release();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Full, unpaged search over a connection, with the same filters and ordering as searchVodsPaged
    * but no LIMIT or OFFSET.
    */
   @Override
   public final Object searchVods(final long connectionId, final String searchText, final String sort, final boolean visibleOnly, final Continuation $completion) {
      // Ten placeholders: connection, pattern, the term again for the CASE, the visibility flag,
      // and six sort slots.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
      _statement.bindLong(1, connectionId);
      if (searchText == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, searchText);
      }

      // Position 3 repeats the search term. A non-empty term turns on the three word exclusions on
      // name.
      if (searchText == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, searchText);
      }

      int _tmp = visibleOnly ? 1 : 0;
      _statement.bindLong(4, _tmp);
      // The sort string is bound at positions 5 to 10, once per ORDER BY key.
      if (sort == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, sort);
      }

      if (sort == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, sort);
      }

      if (sort == null) {
         _statement.bindNull(7);
      } else {
         _statement.bindString(7, sort);
      }

      if (sort == null) {
         _statement.bindNull(8);
      } else {
         _statement.bindString(8, sort);
      }

      if (sort == null) {
         _statement.bindNull(9);
      } else {
         _statement.bindString(9, sort);
      }

      if (sort == null) {
         _statement.bindNull(10);
      } else {
         _statement.bindString(10, sort);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // VodModelQueryCallable receives this DAO and the bound statement, and its result becomes
      // this call's result.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new VodModelQueryCallable(this, _statement), $completion);
   }
}
