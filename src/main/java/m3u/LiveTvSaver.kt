/*
 * Reads the playlist one line at a time, pairs each #EXTINF line with the next non-comment line,
 * builds every channel row in memory and stores them all with one insertAll call. The count
 * returned is the number of rows inserted.
 */
package m3u

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import java.io.InputStream

/**
 * Saves an extended M3U playlist as a connection's live channels: each #EXTINF line (tvg-id,
 * tvg-name, tvg-logo, group-title, then the title after the comma) with the URL line after it.
 * Groups become categories numbered in order of appearance; the previous state is applied by name.
 */
object LiveTvSaver {

    /**
     * Matches key="value" pairs. For example tvg-id="x1" group-title="News" gives tvg-id to x1 and
     * group-title to News; a value cannot hold a double quote.
     */
    private val attribute = Regex("([A-Za-z0-9-]+)=\"([^\"]*)\"")

    suspend fun saveLiveTv(
        database: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        favourites: Set<String>,
        parents: Set<String>,
        archives: Set<String>,
        channelArchives: Set<String>
    ): Int {
        val channels = ArrayList<LiveChannelModel>()
        val categories = HashMap<String, Int>()
        // Holds the open #EXTINF line until its URL line arrives. Null means no entry is open, so
        // a URL line without one is skipped.
        var info: String? = null
        stream.bufferedReader().forEachLine { raw ->
            val line = raw.trim()
            // Copied to a val because info is a var changed inside the lambda, which Kotlin cannot
            // smart-cast to non-null.
            val extinf = info
            // A second #EXTINF before any URL replaces the first, so the first entry is dropped.
            if (line.startsWith("#EXTINF")) {
                info = line
            } else if (line.isNotEmpty() && !line.startsWith("#") && extinf != null) {
                val attributes = attribute.findAll(extinf).associate { it.groupValues[1] to it.groupValues[2] }
                val group = attributes["group-title"].orEmpty()
                // Categories are numbered from 1 by first appearance: groups News, Sport, News
                // give 1, 2, 1. A missing group-title is the empty group and gets a number like
                // any other.
                val categoryIndex = categories.getOrPut(group) { categories.size + 1 }
                // The title after the comma wins; tvg-name is used only when it is empty, and if
                // both are missing the name is empty.
                val name = title(extinf).ifEmpty { attributes["tvg-name"].orEmpty() }
                // num counts saved channels from 1 and also serves as stream_id, so the third URL
                // line gives num 3 and stream_id "3".
                val num = channels.size + 1L
                // Saved flags are matched on group for parental control and archive and on name
                // for favourite and channel archive, so channels that share a name share those
                // flags.
                channels.add(
                    LiveChannelModel(
                        connectionId = connectionId,
                        num = num,
                        default_category_index = categoryIndex,
                        category_id = categoryIndex.toString(),
                        category_name = group,
                        name = name,
                        stream_type = "live",
                        stream_id = num.toString(),
                        stream_icon = attributes["tvg-logo"],
                        epg_channel_id = attributes["tvg-id"],
                        direct_source = line,
                        tv_archive = "0",
                        parental_control = group in parents,
                        favourite = name in favourites,
                        archive = group in archives,
                        channel_archive = name in channelArchives
                    )
                )
                // Closing the entry means a second URL line after it is ignored.
                info = null
            }
        }
        // forEachLine has already closed the reader, and the stream with it, before the rows are
        // inserted.
        database.liveChannelDao.insertAll(channels)
        return channels.size
    }

    /** The text after the first comma outside quotes. */
    private fun title(extinf: String): String {
        // Tracks quotes so that a comma inside a value, as in group-title="News, Local", is not
        // taken as the separator. For #EXTINF:-1 tvg-name="A",One this gives One.
        var quoted = false
        extinf.forEachIndexed { i, c ->
            if (c == '"') quoted = !quoted
            else if (c == ',' && !quoted) return extinf.substring(i + 1).trim()
        }
        return ""
    }
}
