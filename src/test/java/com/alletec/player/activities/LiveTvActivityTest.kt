package com.alletec.player.activities

import android.os.Looper
import android.view.View
import androidx.leanback.widget.VerticalGridView
import app.binding.RowChannelBinding
import app.binding.RowChannelCategoryBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveTvActivityTest {

    @Before
    fun setUp() {
        val c = ConnectionInfoModel(playlistName = "A", domainUrl = "http://127.0.0.1/a")
        runBlocking {
            c.uid = PurpleSDK.database.getLiveChannelDao().saveConnection(c)
            PurpleSDK.database.getXstreamUserInfoDao().insertAll(ArrayList((1..60).map {
                LiveChannelModel(connectionId = c.uid, num = it.toLong(), category_id = "3", category_name = "Sports",
                    name = "Sports Arena $it", stream_id = "${999 + it}", added = "1", tv_archive = "0")
            } + LiveChannelModel(connectionId = c.uid, num = 61, category_id = "1", category_name = "News",
                name = "Harbour News", stream_id = "101", added = "2", tv_archive = "1")))
        }
        PurpleSDK.activeConnection = c
    }

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("$what never came")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    private fun row(grid: VerticalGridView, position: Int): View {
        grid.scrollToPosition(position)
        waitFor("row $position") { grid.layoutManager!!.findViewByPosition(position) != null }
        return grid.layoutManager!!.findViewByPosition(position)!!
    }

    @Test
    fun categoryShowsChannelsPageByPage() {
        val activity = Robolectric.buildActivity(LiveTvActivity::class.java).setup().get()
        val binding = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as app.binding.LiveTvBinding
        val vm = activity.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(activity) as app.viewmodel.LiveTvViewModel2
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("DBG cats=" + vm.categories.value?.size + " adapter=" + binding.vgvChannelCategory.adapter + " last=" + vm.lastPlayed.value + " ch=" + vm.channels.value?.size)
        waitFor("categories") { (binding.vgvChannelCategory.adapter?.itemCount ?: 0) == 5 }
        val cat = RowChannelCategoryBinding.bind(row(binding.vgvChannelCategory, 4))
        assertEquals("Sports", cat.txtChannelCategory.text.toString())
        assertEquals("60", cat.txtChannelCount.text.toString())
        cat.layoutCategory.performClick()
        waitFor("page 1") { binding.vgvChannel.adapter!!.itemCount == 50 }
        row(binding.vgvChannel, 49)
        waitFor("page 2") { binding.vgvChannel.adapter!!.itemCount == 60 }
        assertEquals("Sports Arena 60", RowChannelBinding.bind(row(binding.vgvChannel, 59)).txtChannelName.text.toString())
    }
}
