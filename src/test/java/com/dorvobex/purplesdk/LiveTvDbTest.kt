/*
 * Runs the live TV builder calls of PurpleSDK.db.liveTv() against the rows that a fresh
 * TwoConnections writes before each test, and checks the names, counts and flags the builders hand
 * to their callbacks. The first test only reads, so its expectations show the order of those rows:
 * CNN, BBC, ESPN by default, with CNN and BBC in category 1 and ESPN in category 2. The second
 * test sets favourite, hidden and parental flags first and reads them back, then switches the
 * active connection.
 */
package com.dorvobex.purplesdk

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The live TV builder calls of the view models, against two stored connections. */
@RunWith(RobolectricTestRunner::class)
class LiveTvDbTest {
    /**
     * Kept so the tests can compare against data.a's uid and make data.b the active connection.
     */
    private lateinit var data: TwoConnections

    @Before
    fun setUp() {
        data = TwoConnections()
    }

    @After
    fun tearDown() {
        // Closes the shared database and clears the global Koin context, because starting Koin
        // again while one is running throws.
        PurpleSDK.database.close()
        stopKoin()
    }

    @Test
    fun listsAreScopedFilteredSortedAndPaged() {
        val live = PurpleSDK.db.liveTv()
        val categories = await<List<LiveChannelModel>?> { live.searchAndSortCategory(onDbOperation = it) }
        // channel_count_per_group holds the number of channels in each category: two in category 1
        // (CNN, BBC) and one in category 2 (ESPN).
        assertEquals(mapOf("1" to 2, "2" to 1), categories!!.associate { it.category_id to it.channel_count_per_group })
        assertEquals(listOf("CNN", "BBC", "ESPN"), await<List<LiveChannelModel>?> { live.searchAndSort("", onDbOperation = it) }.liveNames())
        assertEquals(listOf("BBC", "CNN", "ESPN"), await<List<LiveChannelModel>?> { live.searchAndSort("", PSSortOption.AtoZ, onDbOperation = it) }.liveNames())
        // Both numbers are 2, and the result fits skipping two rows of the default order and
        // taking at most two: CNN and BBC are skipped, which leaves ESPN.
        assertEquals(listOf("ESPN"), await<List<LiveChannelModel>?> { live.searchAndSortPage(2, 2, "", onDbOperation = it) }.liveNames())
        // The lower-case n matches CNN and ESPN but not BBC, so the search ignores case.
        assertEquals(2L, await<Long?> { live.searchAndSortCount("n", onDbOperation = it) })
        assertEquals(listOf("CNN", "BBC"), await<List<LiveChannelModel>?> { live.searchAndSortByCategory("1", "", onDbOperation = it) }.liveNames())
        // Category 1 lists CNN then BBC, so skipping one row and taking one leaves BBC.
        assertEquals(listOf("BBC"), await<List<LiveChannelModel>?> { live.searchAndSortByCategoryPage("1", 1, 1, "", onDbOperation = it) }.liveNames())
        assertEquals(2L, await<Long?> { live.searchAndSortByCategoryCount("1", "", onDbOperation = it) })
        assertEquals(listOf("BBC", "ESPN", "CNN"), await<List<LiveChannelModel>?> { live.getRecentlyAdded(50, onDbOperation = it) }.liveNames())
        assertEquals(listOf("BBC"), await<List<LiveChannelModel>?> { live.getRecentlyAdded(50, true, onDbOperation = it) }.liveNames())
        // Compared as a set, because the random order can differ from run to run.
        assertEquals(setOf("CNN", "BBC", "ESPN"), await<List<LiveChannelModel>?> { live.getRandom(10, onDbOperation = it) }.liveNames().toSet())
        // The channel with stream id 12 in category 1 must come from data.a's connection, not from
        // the other stored connection.
        assertEquals(data.a.uid, await<LiveChannelModel?> { live.getChannelFromHistory("12", "1", it) }!!.connectionId)
        // CatchupViewModel asks for catch-up categories only.
        assertEquals(listOf("1"), await<List<LiveChannelModel>?> { live.searchAndSortCategory("", PSSortOption.DEFAULT, false, true, it) }!!.map { it.category_id })
        // A to Z orders categories by their own names, whatever their channels are called.
        runBlocking { PurpleSDK.database.getLiveChannelDao().insertAll(arrayListOf(LiveChannelModel(connectionId = data.a.uid, category_id = "3", category_name = "Weather", name = "Aardvark", stream_id = "14", tv_archive = "0"))) }
        assertEquals(listOf("News", "Sport", "Weather"), await<List<LiveChannelModel>?> { live.searchAndSortCategory(sortOption = PSSortOption.AtoZ, onDbOperation = it) }!!.map { it.category_name })
    }

    @Test
    fun favouriteHiddenAndParentalFlagsChangeLaterResults() {
        val live = PurpleSDK.db.liveTv()
        // Favourite takes a stream id, while hidden and parental control take a category id:
        // hiding 2 later drops ESPN, and flagging 1 marks CNN and BBC.
        awaitDone { live.updateFavourite("12", true, "BBC", it) }
        awaitDone { live.updateHidden("2", true, it) }
        awaitDone { live.updateParentalControl("1", true, it) }
        assertEquals(listOf("BBC"), await<List<LiveChannelModel>?> { live.searchAndSortByFavorite("", onDbOperation = it) }.liveNames())
        assertEquals(1L, await<Long?> { live.searchAndSortByFavoriteCount(onDbOperation = it) })
        // Hidden rows are dropped only when isExcludeHidden is set, which is why the next call
        // without it still returns all three.
        assertEquals(listOf("CNN", "BBC"), await<List<LiveChannelModel>?> { live.searchAndSort("", isExcludeHidden = true, onDbOperation = it) }.liveNames())
        assertEquals(3, await<List<LiveChannelModel>?> { live.searchAndSort("", onDbOperation = it) }!!.size)
        val categories = await<List<LiveChannelModel>?> { live.searchAndSortCategory(onDbOperation = it) }!!
        assertEquals(mapOf("1" to true, "2" to false), categories.associate { it.category_id to it.parental_control })
        // The parent lock list returns the channels of the flagged category 1, CNN and BBC, in the
        // default order.
        assertEquals(listOf("CNN", "BBC"), await<List<LiveChannelModel>> { PurpleSDK.db.parentLock().getParentLockLive(true, it) }.liveNames())
        // The other connection's channel of the same name and category kept its flags.
        PurpleSDK.activeConnection = data.b
        // Zero, because the favourite set on stream 12 belongs only to the connection that was
        // active when it was set.
        assertEquals(0L, await<Long?> { PurpleSDK.db.liveTv().searchAndSortByFavoriteCount(onDbOperation = it) })
    }
}
