/*
 * Drives the live TV screen against the rule's server and checks what the screen shows and which
 * stream it hands to the player. Before each test, `setUp` prepares the panel and fetches live
 * channels and then the guide into the SDK's database. `open` builds the activity, reaches its
 * private binding and waits for the opening list. The grid helpers scroll a position into view,
 * wait for its row to be laid out and bind it. Each test then clicks rows, waits on adapter counts
 * or adapter types, and checks the texts, dialogs, toasts and the player intent's URL. Several
 * tests begin at the dashboard so the screen starts from the intent it sends, and some change
 * settings first.
 */
package com.alletec.player.activities

import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.idle
import com.alletec.player.submitParentalPin
import com.alletec.player.toggleParentalLocks
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.openSettings
import com.alletec.player.settingsPage
import com.alletec.player.waitFor
import android.content.Intent
import android.graphics.Rect
import android.util.Base64
import android.view.View
import androidx.leanback.widget.VerticalGridView
import app.adapters.CatchupDateAdapter
import app.binding.LiveTvBinding
import app.binding.RowCatchupDateBinding
import app.binding.RowChannelBinding
import app.binding.RowChannelCategoryBinding
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.awaitDone
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The live TV screen after a fetch of live channels and guide from the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class LiveTvActivityTest {
    /**
     * `server` is a getter, so every use reads the rule's server at that moment rather than a copy
     * taken when the test object was built.
     */
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        standIn.demoPanel()
        // The types are fetched in list order, each `await` blocking until its response callback
        // fires, so both are stored before any test opens a screen; an error fails the test.
        for (type in listOf(PSStreamType.LIVE, PSStreamType.EPG)) {
            await<Int> { PurpleSDK.fetchData(type).onResponse(it).onError { e -> fail(e.message) }.execute() }
        }
    }

    private fun open(intent: Intent = Intent()): Pair<LiveTvActivity, LiveTvBinding> {
        val activity = Robolectric.buildActivity(LiveTvActivity::class.java, intent).setup().get()
        // The binding is read by reflection from the private field named `binding`, so renaming
        // that field breaks every test here.
        val binding = LiveTvActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as LiveTvBinding
        // The list it opens on comes first; a category opened while it loads could get its answer.
        waitFor("the opening list") { binding.progressLoadLiveTv.visibility == View.GONE }
        return activity to binding
    }

    /**
     * This gives 0 while the grid has no adapter, so `waitFor` conditions read false until the
     * list arrives rather than throwing.
     */
    private fun count(grid: VerticalGridView) = grid.adapter?.itemCount ?: 0

    private fun row(grid: VerticalGridView, position: Int): View {
        // A grid only holds views for positions near the screen, so a far position such as 49 must
        // be scrolled to and laid out before the layout manager can return it.
        grid.scrollToPosition(position)
        waitFor("row $position") { grid.layoutManager!!.findViewByPosition(position) != null }
        return grid.layoutManager!!.findViewByPosition(position)!!
    }

    private fun category(binding: LiveTvBinding, position: Int) = RowChannelCategoryBinding.bind(row(binding.vgvChannelCategory, position))
    private fun channel(grid: VerticalGridView, position: Int) = RowChannelBinding.bind(row(grid, position))
    /**
     * Date rows and programme rows both use the catch-up row layout, so this reads either grid
     * once its adapter is a `CatchupDateAdapter`.
     */
    private fun text(grid: VerticalGridView, position: Int) = RowCatchupDateBinding.bind(row(grid, position)).txtCatchUpDate.text.toString()

    private fun openCategory(binding: LiveTvBinding, position: Int, channels: Int) {
        // Six categories are expected: All, Favorites, Recently Added and the three fetched ones.
        // Waiting for both the count and the hidden progress bar keeps a half-loaded list from
        // being read.
        waitFor("categories") { count(binding.vgvChannelCategory) == 6 }
        category(binding, position).layoutCategory.performClick()
        waitFor("$channels channels") { count(binding.vgvChannel) == channels && binding.progressLoadLiveTv.visibility == View.GONE }
    }

    private fun playerUrl(activity: LiveTvActivity): String {
        // `nextStartedActivity` takes the intent off Robolectric's queue, so a second call in the
        // same test would see the next start, not this one.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(PlayerActivity.EXTRA_STREAM_URL)!!
    }

    /**
     * A real HTTP request to the server; a 200 shows the server serves the URL the screen built.
     */
    private fun status(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode

    @Test
    fun dashboardOpensCategoriesWithTheirFetchedCounts() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(com.GLATV.onestream.player.R.id.btnLiveTv)!!.performClick()
        val (_, binding) = open(shadowOf(dashboard).nextStartedActivity)
        waitFor("categories") { count(binding.vgvChannelCategory) == 6 }
        // Each row is name and count joined by a space and trimmed, so a category with an empty
        // count text reads as its name alone, as in "All".
        val rows = (0 until 6).map { category(binding, it).run { "${txtChannelCategory.text} ${txtChannelCount.text}".trim() } }
        assertEquals(listOf("All", "Favorites", "Recently Added", "News 3", "Kids 2", "Sports 60"), rows)
    }

    @Test
    fun categoryShowsItsChannelsAndPageTwoTheNextFifty() {
        val (_, binding) = open()
        // Sports, at position 5, has 60 channels; the first page holds 50.
        openCategory(binding, 5, 50)
        assertEquals("Sports Arena 1", channel(binding.vgvChannel, 0).txtChannelName.text.toString())
        // Laying out row 49, the last of the first page, is what loads page two; 60 then means ten
        // more, named "Sports Arena 51" to "Sports Arena 60".
        channel(binding.vgvChannel, 49)
        waitFor("page 2") { count(binding.vgvChannel) == 60 }
        assertEquals((50..59).map { "Sports Arena ${it + 1}" }, (50..59).map { channel(binding.vgvChannel, it).txtChannelName.text.toString() })
    }

    @Test
    fun searchNarrowsTheList() {
        val (_, binding) = open()
        binding.btnSearch.performClick()
        binding.searchInputText.setText("weather")
        binding.executeSearchButton.performClick()
        waitFor("search") { count(binding.vgvChannelSearch) == 1 }
        assertEquals("Valley Weather", channel(binding.vgvChannelSearch, 0).txtChannelName.text.toString())
    }

    @Test
    fun favoritesShowsAFavouriteChannel() {
        // Channel 201 is marked favourite in the database before the screen opens, so the
        // Favorites category at position 1 holds that one channel.
        awaitDone { PurpleSDK.db.liveTv().updateFavourite("201", true, "Cartoon Corner", it) }
        val (_, binding) = open()
        openCategory(binding, 1, 1)
        val row = channel(binding.vgvChannel, 0)
        assertEquals("Cartoon Corner", row.txtChannelName.text.toString())
        assertEquals(View.VISIBLE, row.imgFavoriteInRow.visibility)
    }

    @Test
    fun selectedChannelShowsItsProgrammeOnAirAndPlays() {
        val (activity, binding) = open()
        openCategory(binding, 3, 3)
        // The first click on a channel selects it and fills the guide panel; it does not start the
        // player.
        channel(binding.vgvChannel, 0).containerLayout.performClick()
        val now = System.currentTimeMillis()
        val onAir = await<List<EPGModelDescription>> { PurpleSDK.db.epgDesc().getEPGById("harbour.news", it) }
            .single { it.start_time <= now && now < it.end_time }
        waitFor("guide") { binding.txtNowTitle.text.toString() == onAir.programme_title }
        assertEquals(onAir.programme_desc, binding.txtNowProgrammeDesc.text.toString())
        // A click on the selected channel plays it.
        channel(binding.vgvChannel, 0).containerLayout.performClick()
        val url = playerUrl(activity)
        assertEquals(server.url() + "/live/demo/demo/101.ts", url)
        assertEquals(200, status(url))
    }

    @Test
    fun catchupShowsTheStandInDatesAndProgrammes() {
        // With the catch-up extra the screen lists only channels with an archive, here one
        // channel.
        val (activity, binding) = open(Intent().putExtra(LiveTvActivity.EXTRA_CATCHUP, true))
        waitFor("catch-up channels") { count(binding.vgvChannel) == 1 }
        channel(binding.vgvChannel, 0).containerLayout.performClick()

        // The stand-in's archived programmes of channel 101, by day.
        val listings = JSONObject(URL(server.url() + "/player_api.php?username=demo&password=demo&action=get_simple_data_table&stream_id=101").readText())
            .getJSONArray("epg_listings")
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Only entries with `has_archive` 1 are kept. Days are formatted in the default time zone
        // from `start_timestamp` seconds times 1000, and each value is the hour and minute cut
        // from `start` by `substring(11, 16)` plus the title decoded from Base64.
        val expected = (0 until listings.length()).map { listings.getJSONObject(it) }.filter { it.getInt("has_archive") == 1 }
            .groupBy({ day.format(Date(it.getLong("start_timestamp") * 1000)) }) {
                it.getString("start").substring(11, 16) + " " + String(Base64.decode(it.getString("title"), Base64.DEFAULT))
            }
        waitFor("dates") { binding.vgvChannelCategory.adapter is CatchupDateAdapter }
        // Dates formatted as yyyy-MM-dd sort as strings in date order, so the grid must list the
        // days in ascending order.
        assertEquals(expected.keys.sorted(), (0 until expected.size).map { text(binding.vgvChannelCategory, it) })

        row(binding.vgvChannelCategory, 0).performClick()
        // The first date row is the earliest day, so its programmes are those under the smallest
        // key, in the order the server listed them.
        val programmes = expected.getValue(expected.keys.minOf { it })
        waitFor("programmes") { binding.vgvChannel.adapter is CatchupDateAdapter }
        assertEquals(programmes, programmes.indices.map { text(binding.vgvChannel, it) })
        row(binding.vgvChannel, 0).performClick()
        assertEquals(200, status(playerUrl(activity)))
    }

    /** The start command's window: both lists with several whole rows, and the programme on air, lie inside it. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun atTheStartCommandsSizeTheListsAndTheProgrammeOnAirFitTheWindow() {
        val (activity, binding) = open()
        openCategory(binding, 0, 50)
        channel(binding.vgvChannel, 0).containerLayout.performClick()
        waitFor("guide") { binding.txtNowTitle.text.isNotEmpty() }
        // `idle` runs pending main-looper work, so the layout has settled before any bounds are
        // measured.
        idle()
        val window = Rect().also { activity.window.decorView.getGlobalVisibleRect(it) }
        // Screen bounds from `getLocationOnScreen` plus the view's size; a view never laid out
        // gives an empty rect, which the check below rejects.
        fun bounds(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        for (view in listOf(binding.vgvChannelCategory, binding.vgvChannel, binding.txtNowTitle, binding.txtNowProgrammeDesc,
                binding.seekbarProgrammeProgress, binding.txtRemainingTime)) {
            assertTrue("${activity.resources.getResourceEntryName(view.id)} ${bounds(view)} in $window", !bounds(view).isEmpty && window.contains(bounds(view)))
        }
        for (grid in listOf(binding.vgvChannelCategory, binding.vgvChannel)) {
            // A row counts only if the grid's bounds wholly contain it; at least five whole rows
            // must show in each list.
            val whole = (0 until grid.childCount).count { bounds(grid).contains(bounds(grid.getChildAt(it))) }
            assertTrue("${activity.resources.getResourceEntryName(grid.id)}: $whole whole rows", whole >= 5)
        }
    }

    /** News, locked in the settings screen, asks for the parental PIN; Kids, unlocked, opens at once. */
    @Test
    fun aLockedCategoryOpensOnlyOnTheParentalPin() {
        // This marks News as locked through the settings screen before the dashboard opens.
        toggleParentalLocks("News")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnLiveTv)!!.performClick()
        val (activity, binding) = open(shadowOf(dashboard).nextStartedActivity)
        // Kids, at position 4, is unlocked and opens with its two channels and no dialog.
        openCategory(binding, 4, 2)
        assertNull(ShadowDialog.getLatestDialog())

        category(binding, 3).layoutCategory.performClick()
        // Cancel closes the PIN dialog; it stays the latest dialog, so `isShowing` is what the
        // next line checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        category(binding, 3).layoutCategory.performClick()
        // An empty PIN and a wrong one each leave the dialog open with their own toast, and Kids'
        // two channels stay listed until the right PIN opens News with three.
        submitParentalPin("")
        assertEquals(activity.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast())
        submitParentalPin("1234")
        assertEquals(activity.getString(R.string.please_enter_correct_password), ShadowToast.getTextOfLatestToast())
        assertEquals(2, count(binding.vgvChannel))
        submitParentalPin("0000")
        waitFor("News") { count(binding.vgvChannel) == 3 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aLockedChannelFoundBySearchPlaysOnlyOnThePin() {
        toggleParentalLocks("News")
        val (activity, binding) = open()
        binding.btnSearch.performClick()
        binding.searchInputText.setText("weather")
        binding.executeSearchButton.performClick()
        waitFor("search") { count(binding.vgvChannelSearch) == 1 }
        // The one result belongs to locked News. The first click selects it and the second would
        // play it, but nothing starts until the PIN is given.
        channel(binding.vgvChannelSearch, 0).containerLayout.performClick()
        channel(binding.vgvChannelSearch, 0).containerLayout.performClick()
        assertNull(shadowOf(activity).peekNextStartedActivity())
        submitParentalPin("0000")
        // After the PIN the player gets stream 102, the searched channel's stream.
        assertEquals(server.url() + "/live/demo/demo/102.ts", playerUrl(activity))
    }

    @Test
    fun anUnlockedCategoryOpensWithNoPin() {
        // A second toggle of the same category undoes the first, so News opens at once.
        toggleParentalLocks("News")
        toggleParentalLocks("News")
        val (_, binding) = open()
        openCategory(binding, 3, 3)
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** From the dashboard: a long press marks two channels as favourites, a second press on one unmarks it. */
    @Test
    fun aLongPressMarksAndUnmarksAFavouriteChannel() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnLiveTv)!!.performClick()
        val (_, binding) = open(shadowOf(dashboard).nextStartedActivity)
        openCategory(binding, 3, 3)
        // Long presses on the first two News rows mark them; the third row stays unmarked.
        for (position in 0..1) channel(binding.vgvChannel, position).containerLayout.performLongClick()
        waitFor("favourite marks") { (0..2).map { channel(binding.vgvChannel, it).imgFavoriteInRow.visibility } == listOf(View.VISIBLE, View.VISIBLE, View.GONE) }
        openCategory(binding, 1, 2)
        // Favorites then lists both marked channels in that order.
        assertEquals(listOf("Harbour News", "Valley Weather"), (0..1).map { channel(binding.vgvChannel, it).txtChannelName.text.toString() })
        channel(binding.vgvChannel, 0).containerLayout.performLongClick()
        // Long pressing a channel inside Favorites unmarks it and reloads the list, so the count
        // and the progress bar are both awaited.
        waitFor("Favorites without Harbour News") { count(binding.vgvChannel) == 1 && binding.progressLoadLiveTv.visibility == View.GONE }
        assertEquals("Valley Weather", channel(binding.vgvChannel, 0).txtChannelName.text.toString())
    }

    @Test
    fun pressOkToPlayOnPlaysAChannelOnOneClick() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Clicking this row on the third settings page (index 2) turns the option on, so one click
        // on a channel now starts the player, where the selection test needs two.
        settingsPage<GeneralSetting_OtherSettingFragment>(openSettings(dashboard), 2).binding.rowEnableDisable.performClick()
        dashboard.findViewById<View>(R.id.btnLiveTv)!!.performClick()
        val (activity, binding) = open(shadowOf(dashboard).nextStartedActivity)
        openCategory(binding, 3, 3)
        channel(binding.vgvChannel, 0).containerLayout.performClick()
        assertEquals(server.url() + "/live/demo/demo/101.ts", playerUrl(activity))
    }

    @Test
    fun streamcreedCatchupPlaysThroughTimeshiftPhp() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Clicking this row on the catch-up settings page (index 1) makes catch-up use the
        // timeshift URL form checked below.
        settingsPage<GeneralSetting_CatchUpSettingFragment>(openSettings(dashboard), 1).binding.rowCatchUpStreamcreed.performClick()
        dashboard.findViewById<View>(R.id.btnCatchUp)!!.performClick()
        val (activity, binding) = open(shadowOf(dashboard).nextStartedActivity)
        waitFor("catch-up channels") { count(binding.vgvChannel) == 1 }
        channel(binding.vgvChannel, 0).containerLayout.performClick()
        waitFor("dates") { binding.vgvChannelCategory.adapter is CatchupDateAdapter }
        row(binding.vgvChannelCategory, 0).performClick()
        waitFor("programmes") { binding.vgvChannel.adapter is CatchupDateAdapter }
        row(binding.vgvChannel, 0).performClick()
        val url = playerUrl(activity)
        // The server base and query prefix are escaped so their dots and `?` match literally. The
        // start reads as date, a colon, then hour and minute split by a dash, and duration is any
        // run of digits.
        val form = Regex.escape(server.url() + "/streaming/timeshift.php?username=demo&password=demo&stream=101&start=") + "\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d&duration=\\d+"
        assertTrue(url, Regex(form).matches(url))
        assertEquals(200, status(url))
    }
}
