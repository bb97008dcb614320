/*
 * Binds a ConnectionInfoModel's fields onto a positional UPDATE of its whole ConnectionInfoModel
 * row, matched by uid. createQuery supplies 37 placeholders and bind fills them in the same order,
 * so the column list and the bind indexes must change together. Enum fields are written as their
 * constant names, booleans as 1 or 0, and nullable strings as NULL when absent. The uid is bound
 * twice: once as a SET value and once for the WHERE clause.
 */
package app.channels.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

public final class ConnectionInfoModelUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public final ConnectionInfoDaoImpl dao;

   @Override
   public final String createQuery() {
      // UPDATE OR ABORT makes SQLite undo only this statement on a constraint conflict and report
      // an error, leaving earlier changes in the transaction intact.
      return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ? WHERE `uid` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The adapter receives entities as Object, so an argument that is not a ConnectionInfoModel
      // fails here with a ClassCastException before anything is bound.
      ConnectionInfoModel model = (ConnectionInfoModel) entity;
      // Placeholder 1 is the SET value for uid, and writing the same uid the row is matched by
      // leaves the key unchanged.
      statement.bindLong(1, model.getUid());
      if (model.getPlaylistName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, model.getPlaylistName());
      }

      // Enum columns are stored by their constant name.
      PSConnectionType type = model.getType();
      String typeName = type.name();
      if (typeName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, typeName);
      }

      // SQLite has no boolean type, so booleans are stored as integers: online true binds 1 and
      // false binds 0.
      statement.bindLong(4, model.getOnline() ? 1 : 0);
      if (model.getDomainUrl() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, model.getDomainUrl());
      }

      if (model.getEpgUrl() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, model.getEpgUrl());
      }

      if (model.getVodUrl() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, model.getVodUrl());
      }

      if (model.getUsername() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, model.getUsername());
      }

      if (model.getPassword() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, model.getPassword());
      }

      if (model.getEpgMode() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, model.getEpgMode());
      }

      // The three date fields are bound as raw longs with no conversion, so whatever unit the
      // model holds is what the row stores.
      statement.bindLong(11, model.getCreatedDate());
      statement.bindLong(12, model.getLastLoginDate());
      statement.bindLong(13, model.getExpireDate());
      if (model.getEpgOffset() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, model.getEpgOffset());
      }

      if (model.getGroupChannelNumbering() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, model.getGroupChannelNumbering());
      }

      statement.bindLong(16, model.getLastLogin() ? 1 : 0);
      if (model.getUserAgent() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, model.getUserAgent());
      }

      if (model.getResolveBeforeDomain() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, model.getResolveBeforeDomain());
      }

      if (model.getCodeLoginData() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, model.getCodeLoginData());
      }

      if (model.getCodeModeToken() == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, model.getCodeModeToken());
      }

      statement.bindLong(21, model.isDefaultLoginProfile() ? 1 : 0);
      statement.bindLong(22, model.isMainProfile() ? 1 : 0);
      statement.bindLong(23, model.isSubProfile() ? 1 : 0);
      // parentProfileId is a numeric column bound directly, while subProfileId below is a nullable
      // string, so the two ids are not stored the same way.
      statement.bindLong(24, model.getParentProfileId());
      if (model.getSubProfileId() == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, model.getSubProfileId());
      }

      if (model.getSubProfileName() == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, model.getSubProfileName());
      }

      statement.bindLong(27, model.isDefaultSubLoginProfile() ? 1 : 0);
      statement.bindLong(28, model.getLastSubProfileLogin() ? 1 : 0);
      if (model.getSubProfileIcName() == null) {
         statement.bindNull(29);
      } else {
         statement.bindString(29, model.getSubProfileIcName());
      }

      if (model.getDeletedFromLocal() == null) {
         statement.bindNull(30);
      } else {
         statement.bindString(30, model.getDeletedFromLocal());
      }

      statement.bindLong(31, model.isDeletedFromServer() ? 1 : 0);
      // Login type and playlist type follow the same scheme as the connection type above: the enum
      // constant's name string is bound, so renaming a constant changes what is written to the
      // row.
      PSLoginType loginType = model.getLoginType();
      String loginTypeName = loginType.name();
      if (loginTypeName == null) {
         statement.bindNull(32);
      } else {
         statement.bindString(32, loginTypeName);
      }

      PSPlaylistType playlistType = model.getPlaylistType();
      String playlistTypeName = playlistType.name();
      if (playlistTypeName == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, playlistTypeName);
      }

      if (model.getLoginCode() == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, model.getLoginCode());
      }

      if (model.getPlaylistId() == null) {
         statement.bindNull(35);
      } else {
         statement.bindString(35, model.getPlaylistId());
      }

      if (model.getProfileColor() == null) {
         statement.bindNull(36);
      } else {
         statement.bindString(36, model.getProfileColor());
      }

      // The final placeholder belongs to WHERE uid = ?, so the statement touches only rows whose
      // uid equals this model's uid and changes nothing when no such row exists.
      statement.bindLong(37, model.getUid());
   }

   /**
    * The DAO reference is kept in a public field, and the database goes to the superclass, which
    * prepares the statement from createQuery.
    */
   public ConnectionInfoModelUpdateAdapter(ConnectionInfoDaoImpl dao, PSDatabase database) {
      super(database);
      this.dao = dao;
   }
}
