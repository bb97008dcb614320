/*
 * Runs a prepared Room query against the VOD DAO's database and converts every returned row into a
 * VodModel, returning them as an ArrayList. The DAO supplies the database, and the RoomSQLiteQuery
 * supplies the SQL and its arguments. call resolves the column positions once and reads each row.
 * It then closes the cursor and releases the query, whether or not reading succeeded.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VodModelQueryCallable implements Callable {
   /**
    * Only its database field is read here, as the connection the query runs on.
    */
   public final VodDaoImpl holder;
   /**
    * Already holds its SQL and bound arguments, and call releases it when done.
    */
   public final RoomSQLiteQuery query;

   public VodModelQueryCallable(VodDaoImpl vodDaoImpl, RoomSQLiteQuery roomSqlQuery) {
      this.holder = vodDaoImpl;
      this.query = roomSqlQuery;
   }

   @Override
   public final Object call() {
      // The false argument asks DBUtil not to copy the cursor into memory, and the null means no
      // cancellation signal is attached to the query.
      Cursor cursor = DBUtil.query(this.holder.__db, this.query, false, null);

      ArrayList<VodModel> list;
      try {
         // Column positions are looked up by name once rather than per row. A result set missing
         // any of these 27 columns throws IllegalArgumentException here, before any row is read.
         int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
         int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
         int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
         int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
         int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
         int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
         int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
         int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
         int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
         int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
         int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
         int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
         int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
         int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
         int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
         int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
         int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
         int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
         int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
         int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
         int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
         int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
         int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
         int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
         // Sizing the list to the row count avoids regrowth, and an empty result yields an empty
         // list, never null.
         list = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so moveToNext visits each row once and the loop
         // ends after the last.
         while (cursor.moveToNext()) {
            long uid = cursor.getLong(uidColumn);
            long connectionId = cursor.getLong(connectionIdColumn);
            long num = cursor.getLong(numColumn);
            // Numeric columns are read without a null check, unlike the string columns below,
            // which keep NULL as null.
            int channelCountPerGroup = cursor.getInt(channelCountColumn);
            int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
            String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
            String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
            String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
            String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
            String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
            String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
            String rating5Based = cursor.isNull(rating5BasedColumn) ? null : cursor.getString(rating5BasedColumn);
            String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
            String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
            String containerExtension = cursor.isNull(containerExtensionColumn) ? null : cursor.getString(containerExtensionColumn);
            String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
            String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
            // Flags are stored as integers and any nonzero value counts as true, so 1 and 2 both
            // give true and only 0 gives false.
            boolean isAdult = cursor.getInt(isAdultColumn) != 0;
            boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
            boolean favourite = cursor.getInt(favouriteColumn) != 0;
            boolean hidden = cursor.getInt(hiddenColumn) != 0;
            boolean archive = cursor.getInt(archiveColumn) != 0;
            String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);
            String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);
            String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);

            // The constructor takes the values in the column order looked up above, and swapping
            // two same-typed arguments here would compile and silently misplace data.
            list.add(new VodModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
         }
      } finally {
         // Runs even when a column lookup or row read throws, so the cursor is always closed.
         // Releasing the query returns it to Room's shared pool, so a second call on this instance
         // would reuse a released query.
         cursor.close();
         this.query.release();
      }

      // Reached only when the try block completed, so list is always assigned here.
      return list;
   }
}
