/*
 * Drives the player screen end to end under Robolectric. setUp prepares the StandInRule's demo
 * panel and fetches its live streams. Each test then opens the player from live TV or from a
 * details screen and reads the URI the player has loaded. Rx computation work is routed through
 * LooperClock onto the main looper, so the skip dialog's countdown moves only when a test steps
 * Robolectric's clock. I/O work runs inline on the trampoline. waitFor pumps the main looper until
 * asynchronous loads land, and the skip-dialog tests all start from a first episode that has
 * played to its end. tearDown resets the Rx hooks and closes the SDK database, so each test starts
 * fresh.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.follow
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    private lateinit var panel: ConnectionInfoModel

    @Before
    fun setUp() {
        panel = standIn.demoPanel()
        // Blocks until the live fetch reports its count, and any error fails the test at once, so
        // the screens opened later read a filled database.
        await<Int> { PurpleSDK.fetchData(PSStreamType.LIVE).onResponse(it).onError { e -> fail(e.message) }.execute() }
        // The countdown's interval runs on RxAndroid's main-thread scheduler, on Robolectric's clock.
        RxJavaPlugins.setComputationSchedulerHandler { LooperClock }
        // Work on the trampoline runs on the thread that scheduled it, so I/O callbacks need no
        // background thread before waitFor can see them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Clears both scheduler handlers; without this, LooperClock would still receive
        // computation work in the next test.
        RxJavaPlugins.reset()
        PurpleSDK.database.close()
    }

    /** The main-thread scheduler, telling the time by Robolectric's clock. */
    private object LooperClock : Scheduler() {
        /**
         * uptimeMillis moves forward only as Robolectric's paused looper is idled or stepped, so
         * an interval computes its next tick against the same clock that fires it.
         */
        override fun now(unit: TimeUnit) = unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        override fun createWorker(): Worker = object : Worker() {
            // Every worker hands its timers to a new main-thread worker, so scheduled work runs
            // only when the main looper is idled.
            val worker = AndroidSchedulers.mainThread().createWorker()
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = worker.schedule(run, delay, unit)
            // The worker reports the same clock as the scheduler; otherwise periodic scheduling
            // would measure time against a different source than the one Robolectric advances.
            override fun now(unit: TimeUnit) = LooperClock.now(unit)
            override fun dispose() = worker.dispose()
            override fun isDisposed() = worker.isDisposed
        }
    }

    /** Runs main-thread work (and steps Robolectric's clock by [step]) until [condition] holds. */
    private fun waitFor(what: String, step: Duration = Duration.ZERO, condition: () -> Boolean) {
        // The deadline is ten seconds of real time, however far idleFor has moved Robolectric's
        // clock, so a condition that never holds still ends the loop.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("$what never came")
            // With the default zero step, this only runs tasks that are already due; a positive
            // step also advances the clock, which is how a sample plays on to its end.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // The short real sleep gives work on other threads a chance to finish before the
            // condition is checked again.
            Thread.sleep(2)
        }
    }

    /**
     * Calling toString on a null receiver yields "null", so the result is the string "null" when
     * no item is loaded.
     */
    private fun PlayerActivity.playing() = player.currentMediaItem?.localConfiguration?.uri.toString()

    /**
     * For example, stream("movie", "501.mp4") gives the server URL followed by
     * "/movie/demo/demo/501.mp4".
     */
    private fun stream(kind: String, file: String) = "${server.url()}/$kind/demo/demo/$file"

    /** The details screen's play button, for a movie or a series' first episode. */
    private fun playFromDetails(type: PSStreamType, id: String): PlayerActivity {
        // The details screen receives the stream type as the enum's name and the id as a string
        // extra.
        val details = Robolectric.buildActivity(MediaDetailsActivity::class.java, Intent()
            .putExtra(ContentActivity.EXTRA_STREAM_TYPE, type.name).putExtra(MediaDetailsActivity.EXTRA_ID, id)).setup().get()
        val play = details.findViewById<View>(R.id.btnPlay)!!
        // The button stays hidden until the details have loaded, so an earlier click would start
        // nothing.
        waitFor("play button") { play.visibility == View.VISIBLE }
        play.performClick()
        // follow returns the PlayerActivity that the click started.
        return follow(details, PlayerActivity::class.java)
    }

    /** Series 801's first episode, 80101, played from its details; 80102 comes next. */
    private fun episodeAtItsEnd(): PlayerActivity {
        val activity = playFromDetails(PSStreamType.SERIES, "801")
        // nextEpisode is private, so it is read by reflection; waiting until it is set ensures the
        // next episode is known before playback runs out.
        val next = PlayerActivity::class.java.getDeclaredField("nextEpisode").apply { isAccessible = true }
        waitFor("next episode") { next.get(activity) != null }
        // The stand-in's two-second sample plays to its end on Robolectric's clock; there the dialog comes.
        waitFor("skip dialog", Duration.ofMillis(500)) { ShadowDialog.getLatestDialog() != null }
        return activity
    }

    private fun channelRow(liveTv: Activity, position: Int): View {
        val grid = liveTv.findViewById<VerticalGridView>(R.id.vgvChannel)!!
        // A row exists only once the grid has laid it out, which can take several looper passes.
        waitFor("channel row $position") { grid.layoutManager?.findViewByPosition(position) != null }
        return grid.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Reads the dialog's second button, which carries the countdown text.
     */
    private fun label() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn2)!!.text.toString()

    @Test
    fun channelFromLiveTvPlaysItsUrlAndHistoryHoldsIt() {
        val liveTv = Robolectric.buildActivity(LiveTvActivity::class.java).setup().get()
        // All channels; a click selects Harbour News, a second click plays it.
        channelRow(liveTv, 0).performClick()
        channelRow(liveTv, 0).performClick()
        val player = follow(liveTv, PlayerActivity::class.java)
        assertEquals(stream("live", "101.ts"), player.playing())
        // What live TV's last played channel (LiveTvViewModel.loadLastPlayed) reads.
        var last: HistoryModel? = null
        // History is written asynchronously after playback starts, so the query repeats until it
        // returns a row.
        waitFor("history") { last = await { PurpleSDK.db.history().getLastPlayedLiveTv(panel.uid, it) }; last != null }
        assertEquals(listOf("101", "1", "Harbour News"), listOf(last!!.stream_id, last!!.category_id, last!!.play_name))
    }

    @Test
    fun movieFromItsDetailsPlaysItsUrl() {
        assertEquals(stream("movie", "501.mp4"), playFromDetails(PSStreamType.VOD, "501").playing())
    }

    @Test
    fun skipDialogCountsDownAndItsTimeoutPlaysTheNextEpisode() {
        val activity = episodeAtItsEnd()
        // The first label is read as soon as the dialog appears, before any second has passed.
        val labels = arrayListOf(label())
        // Nine one-second steps add nine more labels, so the list holds ten in all.
        repeat(9) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            labels.add(label())
        }
        // The expected list runs from "Start in 10" down to "Start in 1".
        assertEquals((10 downTo 1).map { "Start in $it" }, labels)
        // With the countdown still at 1, the first episode is still loaded.
        assertEquals(stream("series", "80101.mp4"), activity.playing())
        // The tenth second ends the countdown, which closes the dialog and loads 80102.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(stream("series", "80102.mp4"), activity.playing())
    }

    @Test
    fun skipDialogCountdownButtonPlaysTheNextEpisodeAtOnce() {
        val activity = episodeAtItsEnd()
        // The assertion follows the click with no idling, so the switch must happen within the
        // click itself.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn2)!!.performClick()
        assertEquals(stream("series", "80102.mp4"), activity.playing())
    }

    @Test
    fun skipDialogCancelClosesItAndNothingPlaysLater() {
        val activity = episodeAtItsEnd()
        val cancel = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn1)!!
        assertEquals("Cancel", cancel.text.toString())
        cancel.performClick()
        // Twelve seconds goes past the ten-second countdown, so any timer still running would have
        // fired and changed the episode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(stream("series", "80101.mp4"), activity.playing())
    }

    @Test
    fun backClosesTheSkipDialogAndNothingPlaysLater() {
        val activity = episodeAtItsEnd()
        ShadowDialog.getLatestDialog().onBackPressed()
        // Fifteen seconds goes well past the countdown, so a timer that survived the back press
        // would have switched episodes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(stream("series", "80101.mp4"), activity.playing())
    }
}
