/*
 * Runs a prepared Room query and turns each result row into a VodModel, collecting them in the
 * list that call returns. Column positions are found by name once, before the rows are walked, so
 * the query may select the columns in any order but must return all 27 of them. Text cells that
 * are SQL NULL become null fields, and integer flags become booleans by a non-zero test. The
 * cursor is closed and the query released in a finally block, so each instance runs its query only
 * once.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VodModelListCallable implements Callable<List<VodModel>> {
    /**
     * Only the DAO's RoomDatabase is read from here. No DAO state is changed.
     */
    public final VodDaoImpl dao;
    /**
     * This query is released at the end of call and must not be executed again after that.
     */
    public final RoomSQLiteQuery query;

    public VodModelListCallable(VodDaoImpl vodDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = vodDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<VodModel> call() {
        RoomDatabase database = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Passing false skips copying the cursor into memory, and null passes no cancellation
        // signal. Room rejects this on the main thread unless main-thread queries were enabled.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            // Every index is resolved before the loop so the lookup is not repeated for each row.
            // A missing column throws IllegalArgumentException before any row is read.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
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
            // The list is sized from the row count so adding never regrows it. A query with no
            // rows yields an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric columns are read without a null check, so a NULL uid, connectionId, num
                // or count column arrives as 0.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // Every text column goes through isNull first, so an SQL NULL stays null instead
                // of being read through getString.
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                String rating5based = cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn);
                String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                String containerExtension = cursor.isNull(containerExtensionColumn) ? null : cursor.getString(containerExtensionColumn);
                String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                // Any non-zero stored integer maps to true, for example 1 or 2, while 0 or NULL
                // maps to false.
                boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                boolean favourite = cursor.getInt(favouriteColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                // Arguments must stay in the constructor's order, and archive and the three tmdb
                // values are read inline here. Most fields are String, so a swapped position still
                // compiles and silently stores a value in the wrong field.
                list.add(new VodModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, cursor.getInt(archiveColumn) != 0, cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn)));
            }
            return list;
        } finally {
            // This runs even if mapping throws. The cursor is closed first, then release hands the
            // query back to Room's pool for reuse by other queries.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
