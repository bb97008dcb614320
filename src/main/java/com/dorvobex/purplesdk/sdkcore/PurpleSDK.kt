/*
 * Holds the SDK's shared state and hands out a fresh builder for each operation. That state is the
 * database, the active connection, one IO coroutine scope and one HTTP repository. Most builders
 * take activeConnection as it is when the factory method runs, so changing it later does not
 * retarget a builder already made. init must run before any builder that reads database: the
 * property is lateinit, and reading it earlier throws UninitializedPropertyAccessException.
 * launchOnMain is how the builders move their callbacks back to the main thread.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.ApiInterface
import api.repository.PSApiRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.FavoriteDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvForScDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentLockDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Runs [block] on the main thread and returns once it has run. */
suspend fun launchOnMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

object PurpleSDK {
    /** The database the Application opened. */
    lateinit var database: PSDatabase

    /** The connection whose rows the builders read and change; set when a playlist is chosen. */
    @Volatile
    var activeConnection: ConnectionInfoModel = ConnectionInfoModel()

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.IO runs the
     * work off the main thread. Nothing here cancels this scope, so launched work runs until it
     * finishes.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The HTTP client of every request; each passes a full URL, so the base URL is never used. */
    val repository: PSApiRepository by lazy {
        // by lazy builds the client on first access. In its default synchronized mode it builds it
        // only once, even when several threads ask at the same time.
        PSApiRepository(
            Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiInterface::class.java)
        )
    }

    /**
     * Only stores the reference. Calling it again points builders made afterwards at the new
     * database.
     */
    fun init(database: PSDatabase) {
        this.database = database
    }

    /** Logs in to an Xtream panel at url; see LoginBuilder. */
    fun xstreamLogin(url: String?) = LoginBuilder(PSLoginType.XSTREAM, url)

    /** Logs in to a OneStream account at url and stores its connections; see LoginBuilder. */
    fun oneStreamLogin(url: String?) = LoginBuilder(PSLoginType.ONESTREAM, url)

    /** Verifies this device's registered QR code; see AuthLoginBuilder. */
    fun authLogin() = AuthLoginBuilder()

    /** Fetches the remote config at url; see ConfigBuilder. */
    fun getConfigFromAPI(url: String) = ConfigBuilder(url)

    /** Live, VOD or series streams, or the EPG, of the active connection into the database. */
    fun fetchData(streamType: PSStreamType) = FetchDataBuilder(scope, database, activeConnection, streamType)

    /** The active connection's catch-up programmes of one channel, by day. */
    fun getCatchup(streamId: String) = CatchupBuilder(scope, activeConnection, streamId)

    /**
     * The stream id is sent to the panel as vod_id.
     */
    fun getVodDetails(streamId: String) = MediaInfoBuilder(scope, activeConnection, PSStreamType.VOD, streamId)

    /**
     * The series id is sent to the panel as series_id.
     */
    fun getSeriesDetails(seriesId: String) = MediaInfoBuilder(scope, activeConnection, PSStreamType.SERIES, seriesId)

    /** TMDB's details by id; the title the caller passes along is not needed for that lookup. */
    fun getVodTMDBDetails(apiKey: String, tmdbId: String, @Suppress("UNUSED_PARAMETER") movieName: String) =
        TmdbDetailsBuilder(scope, apiKey, tmdbId, PSStreamType.VOD)

    /**
     * As with the VOD variant, only apiKey and tmdbId reach TmdbDetailsBuilder.
     */
    fun getSeriesTMDBDetails(apiKey: String, tmdbId: String, @Suppress("UNUSED_PARAMETER") seriesName: String) =
        TmdbDetailsBuilder(scope, apiKey, tmdbId, PSStreamType.SERIES)

    /** A fresh builder per call, bound to the connection active at that moment. */
    val db = Db()

    /**
     * Its constructor is internal, so callers outside the module go through the db instance above.
     */
    class Db internal constructor() {
        // The connection builder alone takes no activeConnection, so it is not tied to one
        // playlist.
        fun connection() = ConnectionDaoBuilder(scope, database)
        fun liveTv() = LiveTvDaoBuilder(scope, database, activeConnection)
        fun vod() = VodDaoBuilder(scope, database, activeConnection)
        // series() and parentLock() are internal and reachable only from inside the module.
        internal fun series() = SeriesDaoBuilder(scope, database, activeConnection)
        fun refreshData() = RefreshDataDaoBuilder(scope, database, activeConnection)
        fun history() = HistoryDaoBuilder(scope, database, activeConnection)
        fun epgDesc() = EpgDescDaoBuilder(scope, database, activeConnection)
        fun epg() = EpgDaoBuilder(scope, database, activeConnection)
        fun favorite() = FavoriteDaoBuilder(scope, database, activeConnection)
        internal fun parentLock() = ParentLockDaoBuilder(scope, database, activeConnection)
        fun liveTvForSc() = LiveTvForScDaoBuilder(scope, database, activeConnection)
        fun xstreamUserInfo() = XstreamUserInfoDaoBuilder(scope, database, activeConnection)
    }
}
