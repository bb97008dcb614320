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

/**
 * Executes a prepared Room query and builds one VodModel per returned row, returning the results
 * as a list. Every one of the 27 expected columns is located by name before iteration, so column
 * order in the query is free but a missing column makes call throw. Nullable text cells are mapped
 * to null, and the integer flag columns become booleans through a non-zero check. Cleanup closes
 * the cursor and releases the query in a finally block, so an instance is good for a single call.
 */
public final class VodModelListQueryCallable implements Callable<List<VodModel>> {
    /**
     * Only the DAO's RoomDatabase is used from here, and nothing on the DAO is modified.
     */
    public final VodDaoImpl dao;
    /**
     * This query is handed back to Room when call finishes, so it cannot be run a second time.
     */
    public final RoomSQLiteQuery query;

    public VodModelListQueryCallable(VodDaoImpl vodDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = vodDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<VodModel> call() {
        RoomDatabase database = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The false argument leaves the cursor uncopied and null supplies no cancellation signal.
        // Room refuses to run this on the main thread unless it was configured to allow that.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            // The lookups happen once, outside the loop, so rows reuse the same indices. An absent
            // column raises IllegalArgumentException here, before any model is built.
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
            // The initial capacity matches the row count, so the list never grows while filling.
            // Zero rows give an empty list rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The long and int columns have no null test, so a stored NULL in uid,
                // connectionId, num or the count columns is read as 0.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // The isNull test on each text column keeps SQL NULL as a Java null instead of
                // passing it to getString.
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
                // A flag counts as true for any non-zero value such as 1 or 5. Zero, or a NULL
                // read as 0, gives false.
                boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                boolean favourite = cursor.getInt(favouriteColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                // The argument order must match the VodModel constructor, and archive plus the
                // three tmdb strings are read inline. Since most parameters are String, a
                // misplaced argument compiles but silently lands in the wrong field.
                list.add(new VodModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, cursor.getInt(archiveColumn) != 0, cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn)));
            }
            return list;
        } finally {
            // This executes whether or not mapping succeeded. The cursor is closed before release
            // returns the query object to Room's shared pool.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
