package com.alletec.player.activities

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var server: StandInServer
    private lateinit var panel: ConnectionInfoModel

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        panel = ConnectionInfoModel(playlistName = "Panel", domainUrl = server.url(), username = "demo", password = "demo")
        runBlocking { panel.uid = PurpleSDK.database.liveChannelDao.saveConnection(panel) }
        PurpleSDK.activeConnection = panel
        // The countdown's interval runs on RxAndroid's main-thread scheduler, on Robolectric's clock.
        RxJavaPlugins.setComputationSchedulerHandler { LooperClock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
        PurpleSDK.database.close()
        stopKoin()
    }

    /** The main-thread scheduler, telling the time by Robolectric's clock. */
    private object LooperClock : Scheduler() {
        override fun now(unit: TimeUnit) = unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        override fun createWorker(): Worker = object : Worker() {
            val worker = AndroidSchedulers.mainThread().createWorker()
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = worker.schedule(run, delay, unit)
            override fun now(unit: TimeUnit) = LooperClock.now(unit)
            override fun dispose() = worker.dispose()
            override fun isDisposed() = worker.isDisposed
        }
    }

    /** Runs main-thread work (and steps Robolectric's clock by [step]) until [condition] holds. */
    private fun waitFor(what: String, step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("$what never came")
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(2)
        }
    }

    private fun open(intent: Intent): PlayerActivity =
        Robolectric.buildActivity(PlayerActivity::class.java, intent.setClassName("com.GLATV.onestream.player", PlayerActivity::class.java.name)).setup().get()

    private fun PlayerActivity.playing() = player.currentMediaItem?.localConfiguration?.uri.toString()

    private fun stream(kind: String, file: String) = "${server.url()}/$kind/demo/demo/$file"

    /** Episode 80102 ends season 1 of series 801; 80201 (mkv) opens season 2. */
    private fun episodeAtItsEnd(): PlayerActivity {
        val activity = open(Intent().putExtra(PlayerActivity.EXTRA_STREAM_URL, stream("series", "80102.mp4"))
            .putExtra(PlayerActivity.EXTRA_STREAM_ID, "80102").putExtra(PlayerActivity.EXTRA_STREAM_TYPE, "SERIES")
            .putExtra(PlayerActivity.EXTRA_TITLE, "The Night Ferry").putExtra(PlayerActivity.EXTRA_SERIES_ID, "801"))
        val next = PlayerActivity::class.java.getDeclaredField("nextEpisode").apply { isAccessible = true }
        waitFor("next episode") { next.get(activity) != null }
        // The stand-in's two-second sample plays to its end on Robolectric's clock; there the dialog comes.
        waitFor("skip dialog", Duration.ofMillis(500)) { ShadowDialog.getLatestDialog() != null }
        return activity
    }

    private fun label() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn2)!!.text.toString()

    @Test
    fun channelPlaysItsUrlAndHistoryHoldsIt() {
        val activity = open(Intent().putExtra(PlayerActivity.EXTRA_STREAM_URL, stream("live", "101.ts"))
            .putExtra(PlayerActivity.EXTRA_STREAM_ID, "101").putExtra(PlayerActivity.EXTRA_STREAM_TYPE, "LIVE")
            .putExtra(PlayerActivity.EXTRA_TITLE, "Harbour News").putExtra(PlayerActivity.EXTRA_CATEGORY_ID, "1"))
        assertEquals(stream("live", "101.ts"), activity.playing())
        waitFor("history") { await<HistoryModel?> { PurpleSDK.db.history().getLastPlayedLiveTv(panel.uid, it) } != null }
        val last = await<HistoryModel?> { PurpleSDK.db.history().getLastPlayedLiveTv(panel.uid, it) }!!
        assertEquals(listOf("101", "1", "Harbour News"), listOf(last.stream_id, last.category_id, last.play_name))
    }

    @Test
    fun skipDialogCountsDownAndItsTimeoutPlaysTheNextEpisode() {
        val activity = episodeAtItsEnd()
        val labels = arrayListOf(label())
        repeat(9) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            labels.add(label())
        }
        assertEquals((10 downTo 1).map { "Start in $it" }, labels)
        assertEquals(stream("series", "80102.mp4"), activity.playing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(stream("series", "80201.mkv"), activity.playing())
    }

    @Test
    fun skipDialogButton1PlaysTheNextEpisodeAtOnce() {
        val activity = episodeAtItsEnd()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals(stream("series", "80201.mkv"), activity.playing())
    }

    @Test
    fun backClosesTheSkipDialogAndNothingPlaysLater() {
        val activity = episodeAtItsEnd()
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(stream("series", "80102.mp4"), activity.playing())
    }
}
