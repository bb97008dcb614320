/*
 * Set the callbacks, then call execute: fetch runs on the given scope, picks one loader by stream
 * type and ends with the count on the main thread. Every loader reads the whole server answer and
 * builds its rows before touching the database, then deletes and inserts that connection's rows in
 * one transaction, so a failure before or inside it leaves the stored rows as they were. The
 * refresh count row is written after that transaction, except for M3U channels, whose parser
 * writes it.
 */
package com.dorvobex.purplesdk.sdkcore

import android.util.Xml
import api.repository.M3ULoginCall
import api.repository.SdkCallback
import app.auth.ParseLiveTvM3u
import app.auth.PsAuthData
import app.util.JsonUtils
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * PurpleSDK.fetchData(streamType): one part of the connection's content (LIVE, VOD, SERIES or
 * EPG) from its server into the database, in place of that connection's previous rows. The
 * panel's categories and streams come from player_api.php, an M3U connection's channels from its
 * playlist (through ParseLiveTvM3u), the guide from XMLTV. Favourites, parental locks and
 * archives set on the previous rows are kept (PsAuthData.snapshot, matched by name and category
 * name). Once the part's RefreshDataModel count is written, onResponse gets the count on the
 * main thread; a failed request leaves the stored rows as they were and ends in onError.
 */
class FetchDataBuilder internal constructor(
    private val scope: CoroutineScope,
    private val database: PSDatabase,
    private val connection: ConnectionInfoModel,
    private val streamType: PSStreamType
) {
    /**
     * Both default to no-ops, so a result for an unset callback is dropped.
     */
    private var onResponse: (Int) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun onResponse(onResponse: (Int) -> Unit) = apply { this.onResponse = onResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        scope.launch {
            // Any throwable from the request, from JSON or XML parsing, or from the database ends
            // here as ERROR_FETCH_FAILED, and onResponse is not called.
            val count = try {
                fetch()
            } catch (e: Throwable) {
                launchOnMain { onError(PSError(PSErrorCode.ERROR_FETCH_FAILED, e.message)) }
                return@launch
            }
            launchOnMain { onResponse(count) }
        }
    }

    private val isM3u get() = connection.loginType == PSLoginType.M3U

    /**
     * Built on first use, by kept or fetchM3uLive, and shared by both after that.
     */
    private val authData by lazy { PsAuthData(database, connection) }

    private suspend fun fetch(): Int {
        // ParseLiveTvM3u writes the live count itself.
        if (isM3u && streamType == PSStreamType.LIVE) return fetchM3uLive()
        val count = when (streamType) {
            PSStreamType.LIVE -> fetchLive()
            // An M3U playlist holds live channels only.
            PSStreamType.VOD -> if (isM3u) 0 else fetchVod()
            PSStreamType.SERIES -> if (isM3u) 0 else fetchSeries()
            PSStreamType.EPG -> fetchEpg()
            else -> throw IllegalArgumentException("Nothing to fetch for $streamType")
        }
        // Runs only after the part's transaction has committed, so the count matches rows already
        // stored.
        database.refreshDataDao.updateAndInsertRefreshData(
            RefreshDataModel(connectionId = connection.uid, streamType = streamType, count = count)
        )
        return count
    }

    /** category_id to its position and name in the panel's category list of this stream type. */
    private suspend fun categories(): Map<String?, Pair<Int, String?>> {
        // Example: categories [{category_id 5, News}, {category_id 9, Sports}] give 5 to (0, News)
        // and 9 to (1, Sports); for a repeated category_id the later entry wins, because associate
        // keeps the last.
        val list = JSONArray(PanelRequest.get(PanelRequest.apiUrl(connection, "action" to streamType.category)))
        return (0 until list.length()).associate { i ->
            list.getJSONObject(i).let { JsonUtils.readString(it, "category_id") to (i to JsonUtils.readString(it, "category_name")) }
        }
    }

    /** What the user set on the rows about to be replaced. */
    private class Kept(val favourites: Set<String>, val parents: Set<String>, val archives: Set<String>, val channelArchives: Set<String>)

    private suspend fun kept(): Kept {
        /**
         * Read before any delete, so the sets describe the rows still stored from the previous
         * fetch.
         */
        val snapshot = authData.snapshot
        return Kept(
            snapshot.loadPreviousFavourites(connection.uid, streamType, isMasterSync = false),
            snapshot.loadPreviousParents(connection.uid, streamType),
            snapshot.loadPreviousArchives(connection.uid, streamType),
            if (streamType == PSStreamType.LIVE) snapshot.loadPreviousChannelArchives(connection.uid) else emptySet()
        )
    }

    /**
     * The whole stream list is parsed into memory at once.
     */
    private suspend fun streams(): List<JSONObject> {
        val list = JSONArray(PanelRequest.get(PanelRequest.apiUrl(connection, "action" to streamType.stream)))
        return List(list.length()) { list.getJSONObject(it) }
    }

    private suspend fun fetchLive(): Int {
        // The category request, the snapshot read and the streams request all come before the
        // write, so any failure among them leaves the stored channels intact.
        val categories = categories()
        val kept = kept()
        val channels = ArrayList(streams().mapIndexed { i, json ->
            val category = categories[JsonUtils.readString(json, "category_id")]
            LiveChannelModel(
                connectionId = connection.uid,
                num = json.optLong("num", i + 1L),
                default_category_index = category?.first ?: categories.size,
                category_id = JsonUtils.readString(json, "category_id"),
                category_name = category?.second,
                name = JsonUtils.readString(json, "name"),
                stream_type = JsonUtils.readString(json, "stream_type"),
                stream_id = JsonUtils.readString(json, "stream_id"),
                stream_icon = JsonUtils.readString(json, "stream_icon"),
                epg_channel_id = JsonUtils.readString(json, "epg_channel_id"),
                added = JsonUtils.readString(json, "added"),
                custom_sid = JsonUtils.readString(json, "custom_sid"),
                direct_source = JsonUtils.readString(json, "direct_source"),
                tv_archive = JsonUtils.readString(json, "tv_archive"),
                tv_archive_duration = JsonUtils.readString(json, "tv_archive_duration"),
                is_adult = JsonUtils.readString(json, "is_adult") == "1",
                parental_control = category?.second in kept.parents,
                favourite = JsonUtils.readString(json, "name") in kept.favourites,
                archive = category?.second in kept.archives,
                channel_archive = JsonUtils.readString(json, "name") in kept.channelArchives
            )
        })
        // Delete and insert share the transaction, so if the insert throws, the delete is rolled
        // back.
        database.withTransaction {
            database.liveChannelDao.deleteByConnection(connection.uid)
            database.liveChannelDao.insertAll(channels)
        }
        // The count includes streams in unknown categories.
        return channels.size
    }

    private suspend fun fetchVod(): Int {
        val categories = categories()
        val kept = kept()
        // Built like the channels above, with the movie fields; the same fallbacks for num and
        // category index apply.
        val movies = ArrayList(streams().mapIndexed { i, json ->
            val category = categories[JsonUtils.readString(json, "category_id")]
            VodModel(
                connectionId = connection.uid,
                num = json.optLong("num", i + 1L),
                default_category_index = category?.first ?: categories.size,
                category_id = JsonUtils.readString(json, "category_id"),
                category_name = category?.second,
                stream_type = JsonUtils.readString(json, "stream_type"),
                stream_id = JsonUtils.readString(json, "stream_id"),
                name = JsonUtils.readString(json, "name"),
                stream_icon = JsonUtils.readString(json, "stream_icon"),
                year = JsonUtils.readString(json, "year"),
                rating = JsonUtils.readString(json, "rating"),
                rating_5based = JsonUtils.readString(json, "rating_5based"),
                added = JsonUtils.readString(json, "added"),
                custom_sid = JsonUtils.readString(json, "custom_sid"),
                container_extension = JsonUtils.readString(json, "container_extension"),
                direct_source = JsonUtils.readString(json, "direct_source"),
                is_adult = JsonUtils.readString(json, "is_adult") == "1",
                parental_control = category?.second in kept.parents,
                favourite = JsonUtils.readString(json, "name") in kept.favourites,
                archive = category?.second in kept.archives,
                tmdb_id = JsonUtils.readString(json, "tmdb_id")
            )
        })
        database.withTransaction {
            // Replaces only this connection's movies, in one transaction as for channels.
            database.vodDao.deleteAllForConnection(connection.uid)
            database.vodDao.insertVods(movies)
        }
        return movies.size
    }

    private suspend fun fetchSeries(): Int {
        val categories = categories()
        val kept = kept()
        // Series rows follow the same pattern, with series_id in place of stream_id.
        val series = ArrayList(streams().mapIndexed { i, json ->
            val category = categories[JsonUtils.readString(json, "category_id")]
            SeriesModel(
                connectionId = connection.uid,
                num = json.optLong("num", i + 1L),
                default_category_index = category?.first ?: categories.size,
                category_id = JsonUtils.readString(json, "category_id"),
                category_name = category?.second,
                name = JsonUtils.readString(json, "name"),
                series_id = JsonUtils.readString(json, "series_id"),
                stream_type = JsonUtils.readString(json, "stream_type"),
                plot = JsonUtils.readString(json, "plot"),
                cast = JsonUtils.readString(json, "cast"),
                director = JsonUtils.readString(json, "director"),
                genre = JsonUtils.readString(json, "genre"),
                releaseDate = JsonUtils.readString(json, "releaseDate"),
                last_modified = JsonUtils.readString(json, "last_modified"),
                year = JsonUtils.readString(json, "year"),
                rating = JsonUtils.readString(json, "rating"),
                rating_5based = JsonUtils.readString(json, "rating_5based"),
                backdrop = json.optJSONArray("backdrop_path")?.optString(0)?.takeIf { it.isNotEmpty() },
                youtube_trailer = JsonUtils.readString(json, "youtube_trailer"),
                episode_run_time = JsonUtils.readString(json, "episode_run_time"),
                cover = JsonUtils.readString(json, "cover"),
                parental_control = category?.second in kept.parents,
                favourite = JsonUtils.readString(json, "name") in kept.favourites,
                archive = category?.second in kept.archives,
                tmdb_id = JsonUtils.readString(json, "tmdb_id")
            )
        })
        // The same delete-then-insert transaction, for this connection's series.
        database.withTransaction {
            database.seriesDao.deleteByConnectionId(connection.uid)
            database.seriesDao.insertAll(series)
        }
        return series.size
    }

    /** The playlist at the connection's URL, saved by ParseLiveTvM3u; the count is the one it wrote. */
    private suspend fun fetchM3uLive(): Int {
        // Filled by the callback and rethrown after call() returns, so a request error reaches
        // execute's catch.
        var error: Throwable? = null
        // A connection without a domain URL passes an empty string to the request.
        M3ULoginCall(PurpleSDK.repository, connection.domainUrl.orEmpty(), object : SdkCallback {
            override fun onSdkError(throwable: Throwable) {
                error = throwable
            }

            // The stream is open only during this call, so it is parsed here, on the request's thread.
            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                // runBlocking keeps this callback from returning until the parse and its database
                // writes have finished; the callback passed to the parser does nothing.
                runBlocking { ParseLiveTvM3u(authData, inputStream) {}.parse() }
            }
        }).call()
        error?.let { throw it }
        // Reads back the count the parser stored; with no live refresh row, the result is 0.
        return database.refreshDataDao.getByConnectionAndStreamType(connection.uid, PSStreamType.LIVE)?.count ?: 0
    }

    /** The connection's own EPG URL, else its panel's xmltv.php; an M3U playlist without one has no guide. */
    private suspend fun fetchEpg(): Int {
        // An empty epgUrl counts as none; for M3U, return 0 leaves fetchEpg at once, and fetch
        // then records a count of 0.
        val url = connection.epgUrl?.takeIf { it.isNotEmpty() }
            ?: if (isM3u) return 0 else PanelRequest.xmltvUrl(connection)
        // The whole XMLTV answer is held as one string and parsed before the database is touched.
        val guide = parseXmltv(PanelRequest.get(url))
        // Descriptions and the lighter EPGModel rows hold the same programmes and are replaced
        // together, so after this commit both tables list the same programmes.
        database.withTransaction {
            database.epgDescriptionDao.deleteByConnection(connection.uid)
            database.epgDescriptionDao.insertAll(guide)
            database.epgDao.deleteByConnectionId(connection.uid)
            database.epgDao.insertAll(guide.map {
                EPGModel(
                    connectionId = it.connectionId,
                    epg_channel_id = it.epg_channel_id,
                    programme_title = it.programme_title,
                    start_time = it.start_time,
                    end_time = it.end_time
                )
            })
        }
        // The count is the number of programmes, not of channels.
        return guide.size
    }

    /** The programmes of an XMLTV document, times in epoch milliseconds. */
    private fun parseXmltv(xml: String): List<EPGModelDescription> {
        // programme_date uses the device's time zone, while start and end are absolute epoch
        // milliseconds.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        val guide = ArrayList<EPGModelDescription>()
        var show: EPGModelDescription? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Clearing show at each closing programme tag keeps a later title or desc outside a
            // programme from changing the last one.
            if (parser.eventType == XmlPullParser.END_TAG && parser.name == "programme") show = null
            // Only start tags pick a field; text and other events are passed over.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "programme" -> {
                    // A programme without a start or stop, or with a time in another form, throws
                    // and fails the whole guide fetch, leaving the stored guide as it was.
                    val start = xmltvTime(parser.getAttributeValue(null, "start"))
                    show = EPGModelDescription(
                        connectionId = connection.uid,
                        epg_channel_id = parser.getAttributeValue(null, "channel"),
                        programme_date = day.format(Date(start)),
                        start_time = start,
                        end_time = xmltvTime(parser.getAttributeValue(null, "stop"))
                    )
                    guide.add(show)
                }
                "title" -> show?.programme_title = parser.nextText()
                "desc" -> show?.programme_desc = parser.nextText()
            }
        }
        return guide
    }

    /** An XMLTV time, "yyyyMMddHHmmss" with an optional "+hhmm" offset (UTC without one). */
    private fun xmltvTime(value: String): Long {
        val text = value.trim()
        // Anything longer than the 14 digits is read as the digits plus a space and an offset: the
        // digits alone are taken as UTC, while the same digits followed by " +0200" give a time
        // two hours earlier.
        val format = SimpleDateFormat(if (text.length > 14) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss", Locale.US)
        // UTC applies only when the text has no offset; a parsed offset overrides it.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(text)!!.time
    }
}
