/*
 * Runs a prepared query against the DAO's database and turns each result row into a
 * ConnectionInfoModel, returning them as a list in cursor order. call first resolves every column
 * index by name. It then walks the cursor row by row, reading text columns with an explicit null
 * check, integer flags as booleans, and three text columns through ConnectionTypeConverters into
 * enum types. The cursor is closed and the query released in a finally block, so both are freed
 * whether the read finishes or throws. After that, this instance can't run the query again.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import converters.ConnectionTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that performs one read of connection profiles. Its call result is a List of
 * ConnectionInfoModel, typed as Object because the interface is used without a type argument.
 */
public final class ConnectionInfoLoader implements Callable {
  /**
   * DAO that owns the database the query runs on, and the converter whose presence is checked
   * before each enum conversion.
   */
  public final ConnectionInfoDaoImpl daoImpl;

  /**
   * Query with its arguments already bound by the caller. call releases it, so it serves a single
   * call only.
   */
  public final RoomSQLiteQuery query;

  @Override
  public final Object call() {
    List<ConnectionInfoModel> _result;
    // null is passed as the cancellation signal, so once this read starts it can't be cancelled
    // from outside.
    final Cursor _cursor = DBUtil.query(daoImpl.database, query, false, null);
    try {
      // Indices are looked up once, before the loop, so each row is read by position rather than
      // by name. getColumnIndexOrThrow throws if the result lacks any of these 36 columns, so the
      // SELECT must return every name listed here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
      final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
      final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEPGMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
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
      // The count only sets the list's starting capacity. With zero rows the loop body never runs,
      // and an empty list, not null, is returned.
      _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. It returns
      // false once the last row has been read, which ends the loop.
      while (_cursor.moveToNext()) {
        final ConnectionInfoModel _item;
        final long _tmpUid;
        // Primitive columns such as uid are read without a null check, because the target type
        // can't hold null.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpPlaylistName;
        // Each nullable text column follows this pattern: SQL NULL becomes Java null, and anything
        // else is read as a string.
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
        // null check on the converter instance
        this.daoImpl.converter.getClass();
        // The type column is stored as text and converted here. The converter is called with null
        // when the column is NULL, and its result goes straight into the model.
        _tmpType = ConnectionTypeConverters.toConnectionType(_tmp);
        final boolean _tmpOnline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
        // Integer flag to boolean: 0 gives false and any other value gives true, so 1, 2 and -1
        // all read as true.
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
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpEPGMode;
        if (_cursor.isNull(_cursorIndexOfEPGMode)) {
          _tmpEPGMode = null;
        } else {
          _tmpEPGMode = _cursor.getString(_cursorIndexOfEPGMode);
        }
        final long _tmpCreatedDate;
        // The three date-like columns are read as raw longs and passed on unchanged; no unit
        // conversion happens in this loader.
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpLastLoginDate;
        _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
        final long _tmpExpireDate;
        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        // epgOffset is carried as text, not as a number, so any parsing is left to users of the
        // model.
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
        // Unlike subProfileId just below, which is text and may be null, the parent id is read as
        // a primitive long.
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
        // deletedFromLocal is read as text, while isDeletedFromServer below is an integer flag
        // turned into a boolean. DeletedFromLocalUpdate writes this same column by uid.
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
        // null check on the converter instance
        this.daoImpl.converter.getClass();
        // loginType, and playlistType after it, take the same converter path as type: text or null
        // goes in, an enum value comes out.
        _tmpLoginType = ConnectionTypeConverters.toLoginType(_tmp_9);
        final PSPlaylistType _tmpPlaylistType;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
        }
        // null check on the converter instance
        this.daoImpl.converter.getClass();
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
        // Arguments are positional and must follow the model constructor's parameter order. Adding
        // a column means adding its index lookup, its read inside the loop and its slot here, all
        // in matching position.
        _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUserName,_tmpPassword,_tmpEPGMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor);
        // Rows are appended in cursor order, so any ordering in the query carries through to the
        // list.
        _result.add(_item);
      }
    } finally {
      // Runs even when a column lookup or a conversion throws, so the cursor never stays open. The
      // cursor is closed before the query is released.
      _cursor.close();
      // Returns the query to Room's shared pool; the query field must not be used after this.
      query.release();
    }
    // _result is assigned inside the try block. If anything threw, the exception propagates after
    // cleanup and nothing is returned.
    return _result;
  }

  /**
   * Stores the DAO and the query only; no database work happens until call.
   */
  public ConnectionInfoLoader(ConnectionInfoDaoImpl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }
}
