/*
 * Turns the rows of a prepared query into VodModel objects, one per row, in cursor order. call
 * finds all 27 column indices before reading any row. It then reads ids and counters as
 * primitives, nullable text with an explicit null check, and five integer flags as booleans,
 * handing the values positionally to the VodModel constructor. The cursor is closed and the query
 * released in finally, so both are freed on success and on failure.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable for one read of video entries; its Object result is a List of VodModel.
 */
public final class VodLoader implements Callable {
  /**
   * Gives access, through its __db field, to the database the query runs on.
   */
  public final VodDaoImpl daoImpl;

  /**
   * Bound query that is released at the end of call, so each instance serves one call.
   */
  public final RoomSQLiteQuery query;

  @Override
  public final Object call() {
    List<VodModel> _result;
    // null is passed as the cancellation signal, so the read can't be stopped from outside once it
    // starts.
    final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read; the finally
      // block still closes the cursor.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSID = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
      final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
      final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
      // Sized from the row count; zero rows yields an empty list.
      _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VodModel _item;
        final long _tmpUid;
        // uid, connectionId and num are read as longs without a null check, since the targets are
        // primitives.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpConnectionId;
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        final int _tmpChannelCountPerGroup;
        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        final int _tmpDefaultCategoryIndex;
        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        final String _tmpCategoryId;
        // A SQL NULL becomes Java null; otherwise the column's text is read as is.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpStreamType;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null;
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        }
        // stream_id is text here, unlike the numeric uid and connectionId, so it passes through
        // unchanged.
        final String _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        final String _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
        }
        // added and custom_sid are also text; no parsing or date handling happens in this loader.
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        final String _tmpCustomSID;
        if (_cursor.isNull(_cursorIndexOfCustomSID)) {
          _tmpCustomSID = null;
        } else {
          _tmpCustomSID = _cursor.getString(_cursorIndexOfCustomSID);
        }
        final String _tmpContainerExtension;
        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
          _tmpContainerExtension = null;
        } else {
          _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        }
        final String _tmpDirectSource;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null;
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        }
        final String _tmpUserAgent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null;
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final boolean _tmpIsAdult;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
        // is_adult and the four flags after it treat nonzero as true: 0 gives false, and 1 gives
        // true.
        _tmpIsAdult = _tmp != 0;
        final boolean _tmpParentalControl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParentalControl = _tmp_1 != 0;
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_2 != 0;
        final boolean _tmpHidden;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_3 != 0;
        final boolean _tmpArchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_4 != 0;
        final String _tmpTmdbId;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
        }
        final String _tmpTmdbLogo;
        if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
          _tmpTmdbLogo = null;
        } else {
          _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
        }
        final String _tmpTmdbBackdrop;
        if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
          _tmpTmdbBackdrop = null;
        } else {
          _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
        }
        // Arguments follow the VodModel constructor's parameter order. Moving or adding a column
        // means keeping its lookup, its read and this position in step.
        _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCustomSID,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
        _result.add(_item);
      }
    } finally {
      // Runs before the method returns or rethrows, so the cursor is never left open.
      _cursor.close();
      // Returns the query to Room's pool, which ends this instance's use of it.
      query.release();
    }
    return _result;
  }

  /**
   * No query runs here; the work starts in call.
   */
  public VodLoader(VodDaoImpl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }
}
