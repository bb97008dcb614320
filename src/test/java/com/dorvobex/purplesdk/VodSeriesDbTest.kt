/*
 * Runs the movie and series builder calls of PurpleSDK.db against the rows that TwoConnections
 * writes before each test. It checks that they return the active connection's rows with the
 * expected order, counts and pages. Each test reads first, then sets a favourite stream and a
 * hidden category and a parental category, and reads again. The expectations show the same default
 * order for both kinds, Zulu, Alpha, Mike, with two titles in one category and one in the other.
 */
package com.dorvobex.purplesdk

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The movie and series builder calls of the view models, against two stored connections. */
@RunWith(RobolectricTestRunner::class)
class VodSeriesDbTest {
    @Before
    fun setUp() {
        // Only the rows it writes matter; the object is not kept, and the tests take the active
        // connection from PurpleSDK.
        TwoConnections()
    }

    @After
    fun tearDown() {
        PurpleSDK.database.close()
        stopKoin()
    }

    @Test
    fun movieCallsReturnTheActiveConnectionsRowsAndFollowTheFlags() {
        val vod = PurpleSDK.db.vod()
        // Category 5 holds two movies and category 6 holds one; Zulu and Alpha are the two in 5.
        assertEquals(mapOf("5" to 2, "6" to 1), await<List<VodModel>?> { vod.searchAndSortCategory(onDbOperation = it) }!!.associate { it.category_id to it.channel_count_per_group })
        assertEquals(listOf("Zulu", "Alpha", "Mike"), await<List<VodModel>?> { vod.searchAndSort("", onDbOperation = it) }.vodNames())
        // Rating order puts Mike first, then Zulu and Alpha, unlike the default Zulu, Alpha, Mike.
        assertEquals(listOf("Mike", "Zulu", "Alpha"), await<List<VodModel>?> { vod.searchAndSort("", PSSortOption.RATING, onDbOperation = it) }.vodNames())
        // Skipping two of Zulu, Alpha, Mike and taking up to two leaves Mike.
        assertEquals(listOf("Mike"), await<List<VodModel>?> { vod.searchAndSortPage(2, 2, "", onDbOperation = it) }.vodNames())
        // Only Alpha contains an a.
        assertEquals(1L, await<Long> { vod.searchAndSortCount("a", onDbOperation = it) })
        // Category 5 lists Zulu then Alpha, so skipping one and taking one gives Alpha.
        assertEquals(listOf("Alpha"), await<List<VodModel>?> { vod.searchAndSortByCategoryPage("5", 1, 1, "", onDbOperation = it) }.vodNames())
        assertEquals(2L, await<Long> { vod.searchAndSortByCategoryCount("5", "", onDbOperation = it) })
        assertEquals(listOf("Alpha", "Mike", "Zulu"), await<List<VodModel>?> { vod.getRecentlyAdded(50, onDbOperation = it) }.vodNames())
        assertEquals(3, await<List<VodModel>?> { vod.getRandomMovies(onDbOperation = it) }!!.size)
        // Stream id 41 gives null rather than a row or an error.
        assertNull(await<VodModel?> { vod.getMovieByStreamId("41", it) })

        awaitDone { vod.updateFavourite("31", true, it) }
        // Hiding category 6 takes Mike out wherever hidden rows are excluded.
        awaitDone { vod.updateHidden("6", true, it) }
        awaitDone { vod.updateParentalControl("5", true, it) }
        assertEquals(listOf("Zulu"), await<List<VodModel>?> { vod.searchAndSortByFavorite(onDbOperation = it) }.vodNames())
        assertEquals(1L, await<Long> { vod.getFavoriteCount(onDbOperation = it) })
        // With isExcludeHidden false, both movies of category 5 are still listed; the parental
        // flag on 5 removes no rows here.
        assertEquals(listOf("Zulu", "Alpha"), await<List<VodModel>?> { vod.searchAndSortByCategory("5", "", isExcludeHidden = false, onDbOperation = it) }.vodNames())
        // With true as the second argument the count drops from 3 to 2, because Mike's category is
        // hidden.
        assertEquals(2L, await<Long> { vod.searchAndSortCount("", true, onDbOperation = it) })
        assertEquals(mapOf("5" to true, "6" to false), await<List<VodModel>?> { vod.searchAndSortCategory(onDbOperation = it) }!!.associate { it.category_id to it.parental_control })
        // A to Z orders categories by their own names, whatever their movies are called.
        runBlocking { PurpleSDK.database.getVodDao().insertVods(arrayListOf(VodModel(connectionId = PurpleSDK.activeConnection.uid, category_id = "9", category_name = "Western", stream_id = "34", name = "Aardvark"))) }
        assertEquals(listOf("Comedy", "Drama", "Western"), await<List<VodModel>?> { vod.searchAndSortCategory(sortOption = PSSortOption.AtoZ, onDbOperation = it) }!!.map { it.category_name })
    }

    @Test
    fun seriesCallsReturnTheActiveConnectionsRowsAndFollowTheFlags() {
        val series = PurpleSDK.db.series()
        // Series categories are counted the same way: two series in 7 and one in 8.
        assertEquals(mapOf("7" to 2, "8" to 1), await<List<SeriesModel>> { series.searchAndSortCategory(onDbOperation = it) }.associate { it.category_id to it.channel_count_per_group })
        assertEquals(listOf("Crime", "Kids"), await<List<SeriesModel>> { series.searchAndSortCategory(sortOption = PSSortOption.AtoZ, onDbOperation = it) }.map { it.category_name })
        assertEquals(listOf("Zulu", "Alpha", "Mike"), await<List<SeriesModel>> { series.searchAndSort("", onDbOperation = it) }.seriesNames())
        // Release date order is Alpha, Mike, Zulu, which is also the order getRecentlyAdded
        // returns below.
        assertEquals(listOf("Alpha", "Mike", "Zulu"), await<List<SeriesModel>> { series.searchAndSort("", PSSortOption.RELEASE_DATE, onDbOperation = it) }.seriesNames())
        assertEquals(listOf("Mike"), await<List<SeriesModel>> { series.searchAndSortPage(2, 2, "", onDbOperation = it) }.seriesNames())
        assertEquals(1L, await<Long> { series.searchAndSortCount("a", onDbOperation = it) })
        assertEquals(listOf("Alpha"), await<List<SeriesModel>> { series.searchAndSortByCategoryPage("7", 1, 1, "", onDbOperation = it) }.seriesNames())
        assertEquals(2L, await<Long> { series.searchAndSortByCategoryCount("7", "", onDbOperation = it) })
        assertEquals(listOf("Alpha", "Mike", "Zulu"), await<List<SeriesModel>> { series.getRecentlyAdded(50, onDbOperation = it) }.seriesNames())
        assertEquals(3, await<List<SeriesModel>> { series.getRandomSeries(onDbOperation = it) }.size)
        // Series are looked up by series id, and 61 gives null.
        assertNull(await<SeriesModel?> { series.getSeriesBySeriesId("61", it) })

        awaitDone { series.updateFavourite("51", true, it) }
        awaitDone { series.updateHidden("8", true, it) }
        awaitDone { series.updateParentalControl("7", true, it) }
        assertEquals(listOf("Zulu"), await<List<SeriesModel>> { series.searchAndSortByFavorite(onDbOperation = it) }.seriesNames())
        assertEquals(1L, await<Long> { series.getFavoriteCount(onDbOperation = it) })
        // Category 7 is not hidden, so both of its series stay listed.
        assertEquals(listOf("Zulu", "Alpha"), await<List<SeriesModel>> { series.searchAndSortByCategory("7", "", onDbOperation = it) }.seriesNames())
        // Counting with true leaves out Mike, whose category 8 was hidden.
        assertEquals(2L, await<Long> { series.searchAndSortCount("", true, onDbOperation = it) })
        assertEquals(mapOf("7" to true, "8" to false), await<List<SeriesModel>> { series.searchAndSortCategory(onDbOperation = it) }.associate { it.category_id to it.parental_control })
    }
}
