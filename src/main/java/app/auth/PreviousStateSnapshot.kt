/*
 * Reads, per connection and stream type, the sets of names that hold what the user set before a
 * refresh, so they can be matched by name against the new rows. Favourites and locked categories
 * come from the DAOs; archived categories and channels come from raw SQL through names.
 * Unsupported stream types give empty sets.
 */
package app.auth

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * What the user set on a connection's stored rows, read before a refresh replaces them: favourite
 * names, parental-locked and archived category names, archived channel names.
 */
class PreviousStateSnapshot(private val database: PSDatabase) {

    /** A master sync takes the favourites from the server, so none are kept. */
    suspend fun loadPreviousFavourites(connectionId: Long, streamType: PSStreamType, isMasterSync: Boolean): Set<String> {
        if (isMasterSync) return emptySet()
        val dao = database.favouriteQueryDao
        return when (streamType) {
            PSStreamType.LIVE -> dao.getFavouriteLiveChannelNames(connectionId)
            PSStreamType.VOD -> dao.getFavouriteVodNames(connectionId)
            PSStreamType.SERIES -> dao.getFavouriteSeriesNames(connectionId)
            else -> emptyList()
        }.toSet()
    }

    /**
     * Passes true to the stream DAO's category query and turns the list it returns into a set.
     */
    suspend fun loadPreviousParents(connectionId: Long, streamType: PSStreamType): Set<String> {
        val dao = database.streamDao
        return when (streamType) {
            PSStreamType.LIVE -> dao.getLiveCategories(connectionId, true)
            PSStreamType.VOD -> dao.getVodCategories(connectionId, true)
            PSStreamType.SERIES -> dao.getSeriesCategories(connectionId, true)
            else -> emptyList()
        }.toSet()
    }

    suspend fun loadPreviousArchives(connectionId: Long, streamType: PSStreamType): Set<String> {
        // The table name goes into the SQL text because a placeholder cannot stand for a table; it
        // is only ever one of these three fixed names.
        val table = when (streamType) {
            PSStreamType.LIVE -> "LiveChannelModel"
            PSStreamType.VOD -> "VodModel"
            PSStreamType.SERIES -> "SeriesModel"
            else -> return emptySet()
        }
        return names("SELECT DISTINCT category_name FROM $table WHERE connectionId = ? AND archive = 1", connectionId)
    }

    suspend fun loadPreviousChannelArchives(connectionId: Long): Set<String> =
        names("SELECT name FROM LiveChannelModel WHERE connectionId = ? AND channel_archive = 1", connectionId)

    /**
     * Reads column 0 of every row, skips nulls, and lets the HashSet drop duplicates; use closes
     * the cursor even if reading fails. The query runs on the calling thread.
     */
    private fun names(sql: String, connectionId: Long): Set<String> =
        database.query(sql, arrayOf(connectionId)).use { cursor ->
            val names = HashSet<String>()
            while (cursor.moveToNext()) cursor.getString(0)?.let { names.add(it) }
            names
        }
}
