/*
 * Before each test, a demo panel connection is made active and its movies and series are fetched
 * into the database. The tests then drive ContentActivity and MediaDetailsActivity through
 * category and item lists, paging, search, details, parental locks and favourites. List rows are
 * read by creating and binding view holders straight from the adapter, which does not depend on
 * what the RecyclerView has laid out, and the rows are cached per adapter. Checks on values that
 * arrive from the database go through eventually, which idles the main looper until the value
 * matches or ten seconds pass.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.follow
import com.alletec.player.submitParentalPin
import com.alletec.player.toggleParentalLocks
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.SettingKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.SettingsStore
import java.net.HttpURLConnection
import java.net.URL

/** The movies, series and details screens after a fetch of movies and series from the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        // demoPanel saves and activates the connection that the fetches below fill.
        standIn.demoPanel()
        for (type in listOf(PSStreamType.VOD, PSStreamType.SERIES)) {
            // Each await returns once the fetch answers through onResponse; an error calls fail
            // with its message.
            await<Int> { PurpleSDK.fetchData(type).onResponse(it).onError { e -> fail(e.message) }.execute() }
        }
    }

    /** Idles the main looper until [actual] gives [expected] (the database answers from its IO threads), then compares. */
    private fun <T> eventually(expected: T, actual: () -> T) {
        // Unlike waitFor, a timeout does not fail here on its own; the final assertEquals reports
        // the expected value next to the last actual one.
        val deadline = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertEquals(expected, actual())
    }

    /**
     * The stream type is passed in the intent extra as its enum name.
     */
    private fun open(type: PSStreamType): Activity = loaded(Robolectric.buildActivity(
        ContentActivity::class.java, Intent().putExtra(ContentActivity.EXTRA_STREAM_TYPE, type.name)
    ).setup().get())

    /** Waits for the list the screen opens on (All's items and count); a category opened meanwhile could get that answer. */
    private fun loaded(screen: Activity) = screen.also { eventually(true) { titles(it).isNotEmpty() && text(it, R.id.txtCount).isNotEmpty() } }

    /**
     * The key is the adapter together with the text id, so a cached list changes only when the
     * RecyclerView holds a different adapter object; later changes inside the same adapter are not
     * seen.
     */
    private val bound = HashMap<Pair<RecyclerView.Adapter<*>, Int>, List<Pair<String, View>>>()

    /** The list's rows as its adapter binds them (once per adapter), each with the text of [textId]. */
    private fun rows(activity: Activity, list: Int, textId: Int = R.id.txtRowTitle): List<Pair<String, View>> {
        val rv = activity.findViewById<RecyclerView>(list)!!
        // With no adapter yet, the result is an empty list that is not cached, which the polling
        // callers treat as not loaded.
        val adapter = rv.adapter ?: return emptyList()
        return bound.getOrPut(adapter to textId) { (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(textId)!!.text.toString() to holder.itemView
        } }
    }

    private fun titles(activity: Activity) = rows(activity, R.id.rvItems).map { it.first }

    /**
     * Picks the first row with exactly this title, and throws if there is none.
     */
    private fun click(activity: Activity, list: Int, title: String) = rows(activity, list).first { it.first == title }.second.performClick()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun playedUrl(details: Activity): String {
        details.findViewById<View>(R.id.btnPlay)!!.performClick()
        // Pressing Play starts PlayerActivity; its URL extra is then requested from the server and
        // must answer 200, so the URL points at something that is actually served.
        val player = shadowOf(details).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        val url = player.getStringExtra(PlayerActivity.EXTRA_STREAM_URL)!!
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        return url
    }

    @Test
    fun moviesFromTheDashboardShowTheFetchedCategoriesAndCounts() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnMovies)!!.performClick()
        // The intent that the Movies button started is used to build ContentActivity, so the
        // screen gets the dashboard's extras.
        val movies = loaded(Robolectric.buildActivity(ContentActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get())
        val categories = { rows(movies, R.id.rvCategories).map { (title, row) -> "$title ${row.findViewById<TextView>(R.id.txtRowCount)!!.text}".trim() } }
        // Each category row gives its title and count; trim removes the trailing space when the
        // count text is empty, as it is for All, Favorites and Recently Added.
        eventually(listOf("All", "Favorites", "Recently Added", "Drama 2", "Comedy 1", "Documentary 101"), categories)
        // All's total is the sum of the three fetched categories: 2 + 1 + 101 = 104.
        eventually("Items: 104") { text(movies, R.id.txtCount) }
        click(movies, R.id.rvCategories, "Drama")
        eventually("Items: 2") { text(movies, R.id.txtCount) }
        assertEquals(listOf("The Quiet Harbour", "Northern Lines"), titles(movies))
    }

    @Test
    fun aCategoryListsItsMoviesPageByPageOrWhole() {
        val movies = open(PSStreamType.VOD)
        // Six rows: the three fixed lists plus the three fetched categories.
        eventually(true) { rows(movies, R.id.rvCategories).size == 6 }
        click(movies, R.id.rvCategories, "Documentary")
        // Pages hold 50 items, so Documentary's 101 movies give "Page 1 of 3", with 50, 50 and 1
        // items on the three pages.
        eventually(listOf("Salt and Stone") + (1..49).map { "Wild Coast $it" }) { titles(movies) }
        eventually("Page 1 of 3") { text(movies, R.id.txtPage) }
        movies.findViewById<View>(R.id.btnNextPage)!!.performClick()
        eventually((50..99).map { "Wild Coast $it" }) { titles(movies) }
        assertEquals("Page 2 of 3", text(movies, R.id.txtPage))

        // With paging turned off in the settings, the next load brings the whole category.
        SettingsStore.putBoolean(SettingKeys.KEY_SETTINGS_IS_PAGING_DISABLED, true)
        click(movies, R.id.rvCategories, "Documentary")
        // With paging off, all 101 items arrive in one list and the page bar is hidden.
        eventually(101) { titles(movies).size }
        assertEquals(View.GONE, movies.findViewById<View>(R.id.layoutPages)!!.visibility)
    }

    @Test
    fun searchNarrowsTheList() {
        val movies = open(PSStreamType.VOD)
        // 50 is All's first page before the search narrows it.
        eventually(50) { titles(movies).size }
        // Matching ignores case, so "harbour" finds "The Quiet Harbour".
        movies.findViewById<EditText>(R.id.edtSearch)!!.setText("harbour")
        eventually(listOf("The Quiet Harbour")) { titles(movies) }
        eventually("Items: 1") { text(movies, R.id.txtCount) }
    }

    @Test
    fun aMovieShowsItsInfoAndTmdbCastAndPlays() {
        val movies = open(PSStreamType.VOD)
        eventually(true) { "The Quiet Harbour" in titles(movies) }
        click(movies, R.id.rvItems, "The Quiet Harbour")
        val details = follow(movies, MediaDetailsActivity::class.java)
        // Cast rows are read through R.id.imgProfileName as their text view.
        eventually(listOf("Lena Ortiz", "Tom Halvorsen")) { rows(details, R.id.rvCast, R.id.imgProfileName).map { it.first } }
        assertEquals("The Quiet Harbour", text(details, R.id.txtDetailsTitle))
        assertEquals("Drama · 2021-04-09 · 01:37:00 · Ada Brandt · 7.4", text(details, R.id.txtDetailsInfo))
        assertEquals("A lighthouse keeper finds a letter that was never sent.", text(details, R.id.txtDetailsOverview))
        assertEquals("${server.url()}/movie/demo/demo/501.mp4", playedUrl(details))
    }

    @Test
    fun aSeriesShowsItsInfoAndPlaysItsFirstEpisode() {
        val series = open(PSStreamType.SERIES)
        eventually(true) { "Dockside" in titles(series) }
        click(series, R.id.rvItems, "Dockside")
        val details = follow(series, MediaDetailsActivity::class.java)
        eventually(listOf("Ines Faber")) { rows(details, R.id.rvCast, R.id.imgProfileName).map { it.first } }
        assertEquals("Crime · 2020-09-01 · 45 · Ada Brandt · 7.9 · 2 seasons, 3 episodes", text(details, R.id.txtDetailsInfo))
        assertEquals("${server.url()}/series/demo/demo/80101.mp4", playedUrl(details))
    }

    @Test
    fun anUnknownIdShowsNoDetails() {
        val details = Robolectric.buildActivity(MediaDetailsActivity::class.java, Intent()
            .putExtra(ContentActivity.EXTRA_STREAM_TYPE, PSStreamType.VOD.name).putExtra(MediaDetailsActivity.EXTRA_ID, "999")).setup().get()
        eventually("No details found") { text(details, R.id.txtDetailsTitle) }
        assertEquals(View.GONE, details.findViewById<View>(R.id.btnPlay)!!.visibility)
        // With the default text id, an absent or empty cast adapter gives 0 rows.
        assertEquals(0, rows(details, R.id.rvCast).size)
    }

    /** Drama, locked in the settings screen, and its movies (from any list) open only on the parental PIN. */
    @Test
    fun aLockedMovieCategoryAndItsMoviesOpenOnlyOnThePin() {
        // Drama is locked before the movie screen is built, so the screen loads with the lock
        // already in place.
        toggleParentalLocks("Drama")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnMovies)!!.performClick()
        val movies = loaded(Robolectric.buildActivity(ContentActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get())
        eventually(true) { "The Quiet Harbour" in titles(movies) }
        click(movies, R.id.rvItems, "The Quiet Harbour")
        // Cancelling the PIN dialog keeps the details screen from starting, even for a locked
        // movie reached from All.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(movies).nextStartedActivity)

        click(movies, R.id.rvCategories, "Drama")
        // Opening the locked category asks for the PIN, and 0000 opens it.
        submitParentalPin("0000")
        eventually("Items: 2") { text(movies, R.id.txtCount) }
        click(movies, R.id.rvItems, "Northern Lines")
        // Inside the opened category, each movie still asks for the PIN before the details screen
        // starts.
        submitParentalPin("0000")
        assertEquals(MediaDetailsActivity::class.java.name, shadowOf(movies).nextStartedActivity.component!!.className)
    }

    /** From the dashboard: a long press in All marks two movies (series) as favourites, a second press in Favorites unmarks one. */
    @Test
    fun aLongPressMarksAndUnmarksAFavouriteMovieAndSeries() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Runs once for movies and once for series, with two names each; both screens are started
        // from the same dashboard.
        for ((button, names) in listOf(R.id.btnMovies to listOf("The Quiet Harbour", "Northern Lines"), R.id.btnSeries to listOf("Dockside", "Cold Case Archive"))) {
            dashboard.findViewById<View>(button)!!.performClick()
            val screen = loaded(Robolectric.buildActivity(ContentActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get())
            eventually(true) { rows(screen, R.id.rvCategories).isNotEmpty() && titles(screen).containsAll(names) }
            // A long press on each named row in All marks it.
            for (name in names) rows(screen, R.id.rvItems).first { it.first == name }.second.performLongClick()
            click(screen, R.id.rvCategories, "Favorites")
            // The rows are compared as sets, because the order of favourites is not checked.
            eventually(names.toSet()) { titles(screen).toSet() }
            rows(screen, R.id.rvItems).first { it.first == names[0] }.second.performLongClick()
            eventually(listOf(names[1])) { titles(screen) }
        }
    }
}
