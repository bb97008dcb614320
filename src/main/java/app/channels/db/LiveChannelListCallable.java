/*
 * Loads a list of LiveChannelModel rows. call runs the prepared Room query on the DAO's database,
 * resolves all 28 column indexes once, then builds one model per row in cursor order and returns
 * them in an ArrayList. The cursor is closed and the query released in every case, including when
 * mapping throws. An empty result gives an empty list, never null.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LiveChannelListCallable implements Callable {
    /**
     * The DAO whose database, __db, the query runs against.
     */
    public final LiveChannelDaoImpl dao;
    /**
     * Prepared query with its arguments already bound; call releases it when done.
     */
    public final RoomSQLiteQuery statement;

    public LiveChannelListCallable(LiveChannelDaoImpl liveChannelDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = liveChannelDao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Declared outside the loop and reassigned for each row.
        String categoryId;
        String userAgent;
        // The cursor is used directly, with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Every index is resolved before the first row, so the query must return all 28
            // columns under these exact names, including userAgent, channel_archive, linkM3u8 and
            // linkTS. A missing one throws IllegalArgumentException even when no rows match.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int tvArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int tvArchiveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
            int tvArchiveDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
            int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int setAsDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int channelArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
            int linkM3u8Column = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int linkTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            // The list starts with the cursor's row count as its capacity, so it does not grow
            // while filling.
            ArrayList channels = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, from top
            // to bottom.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                // num is read as a long, while the channel count and default category index are
                // read as ints.
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // A NULL column becomes a null String rather than text from the cursor; the same
                // check is inlined for the remaining text columns.
                if (cursor.isNull(categoryIdColumn)) {
                    categoryId = null;
                } else {
                    categoryId = cursor.getString(categoryIdColumn);
                }
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                if (cursor.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(userAgentColumn);
                }
                // Arguments are positional and must follow the constructor's order. Flag columns
                // are ints turned into booleans by != 0, so a stored 1 or 2 gives true and only 0
                // gives false.
                channels.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn), cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn), cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn), cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn), cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn), cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn), cursor.getInt(isAdultColumn) != 0, cursor.getInt(parentalControlColumn) != 0, cursor.getInt(favouriteColumn) != 0, cursor.getInt(setAsDefaultColumn) != 0, cursor.getInt(hiddenColumn) != 0, cursor.getInt(archiveColumn) != 0, cursor.getInt(channelArchiveColumn) != 0, cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column), cursor.isNull(linkTsColumn) ? null : cursor.getString(linkTsColumn)));
            }
            return channels;
        } finally {
            // The cursor is closed first, then release returns the query to Room, so the same
            // instance serves one call.
            cursor.close();
            this.statement.release();
        }
    }
}
