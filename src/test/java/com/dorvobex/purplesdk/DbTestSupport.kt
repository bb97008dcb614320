/*
 * Helpers for tests of PurpleSDK's database builders. await turns a callback-style builder call
 * into a blocking return by idling the main looper until the callback has stored a value.
 * awaitDone adapts it to callbacks that take no value. TwoConnections saves two connections with
 * overlapping data and makes A active, so queries scoped to A can be checked against B's rows. The
 * name extensions reduce query results to names for short assertions.
 */
package com.dorvobex.purplesdk

import android.os.Looper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs a builder call and idles the main looper until its callback has delivered the result. */
fun <T> await(call: ((T) -> Unit) -> Unit): T {
    // The NONE sentinel separates "no callback yet" from a callback that delivered null, so await
    // on a nullable type can return null.
    var result: Any? = NONE
    call { result = it }
    val deadline = System.currentTimeMillis() + 10_000
    while (result === NONE) {
        if (System.currentTimeMillis() > deadline) fail("builder callback never ran")
        // Idling lets callbacks posted to the main looper run.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    // The cast is unchecked, so a wrong T fails only where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** For the write builders, whose callback takes no value. */
fun awaitDone(call: (() -> Unit) -> Unit) = await<Unit> { done -> call { done(Unit) } }

/**
 * A private object compared by identity, so no value a callback delivers can equal it.
 */
private val NONE = Any()

/**
 * Two connections, A made active, each with live channels, movies and series. A holds two
 * categories; B holds one row of each kind, which no call scoped to A may return.
 */
class TwoConnections {
    val a = ConnectionInfoModel(playlistName = "A", domainUrl = "http://127.0.0.1/a")
    val b = ConnectionInfoModel(playlistName = "B", domainUrl = "http://127.0.0.1/b")

    init {
        val db = PurpleSDK.database
        runBlocking {
            // saveConnection's result is assigned to uid before any row is built, because every
            // row copies its connectionId from uid.
            a.uid = db.getConnectionInfoDao().saveConnection(a)
            b.uid = db.getConnectionInfoDao().saveConnection(b)
            // B's channel 21 has the same name and category id as A's channel 12 but belongs to
            // B's connection.
            db.getLiveChannelDao().insertAll(arrayListOf(
                live(a, "11", "CNN", "1", "News", num = 1, added = "100", archive = "0"),
                live(a, "12", "BBC", "1", "News", num = 2, added = "300", archive = "1"),
                live(a, "13", "ESPN", "2", "Sport", num = 3, added = "200", archive = "0"),
                live(b, "21", "BBC", "1", "News", num = 1, added = "900", archive = "1")))
            // Name, added and rating give different orders within A, for example Alpha, Mike, Zulu
            // by name and Zulu, Mike, Alpha by added.
            db.getVodDao().insertVods(arrayListOf(
                VodModel(connectionId = a.uid, num = 1, category_id = "5", category_name = "Drama", stream_id = "31", name = "Zulu", added = "10", year = "1990", rating = "7"),
                VodModel(connectionId = a.uid, num = 2, category_id = "5", category_name = "Drama", stream_id = "32", name = "Alpha", added = "30", year = "2020", rating = "5"),
                VodModel(connectionId = a.uid, num = 3, category_id = "6", category_name = "Comedy", stream_id = "33", name = "Mike", added = "20", year = "2005", rating = "9"),
                VodModel(connectionId = b.uid, num = 1, category_id = "5", category_name = "Drama", stream_id = "41", name = "Alpha", added = "99")))
            db.getSeriesDao().insertAll(arrayListOf(
                SeriesModel(connectionId = a.uid, num = 1, category_id = "7", category_name = "Crime", series_id = "51", name = "Zulu", last_modified = "10", year = "1990", rating = "7"),
                SeriesModel(connectionId = a.uid, num = 2, category_id = "7", category_name = "Crime", series_id = "52", name = "Alpha", last_modified = "30", year = "2020", rating = "5"),
                SeriesModel(connectionId = a.uid, num = 3, category_id = "8", category_name = "Kids", series_id = "53", name = "Mike", last_modified = "20", year = "2005", rating = "9"),
                SeriesModel(connectionId = b.uid, num = 1, category_id = "7", category_name = "Crime", series_id = "61", name = "Alpha", last_modified = "99")))
        }
        // A becomes active only after all inserts are done.
        PurpleSDK.activeConnection = a
    }

    // The EPG channel id is the name plus ".epg", for example "CNN.epg".
    private fun live(c: ConnectionInfoModel, id: String, name: String, cat: String, catName: String, num: Long, added: String, archive: String) =
        LiveChannelModel(connectionId = c.uid, num = num, category_id = cat, category_name = catName, name = name, stream_id = id,
            epg_channel_id = "$name.epg", added = added, tv_archive = archive)
}

/**
 * The !! turns a null result into a NullPointerException instead of an assertion message.
 */
fun List<LiveChannelModel>?.liveNames() = this!!.map { it.name }
fun List<VodModel>?.vodNames() = this!!.map { it.name }
fun List<SeriesModel>?.seriesNames() = this!!.map { it.name }
