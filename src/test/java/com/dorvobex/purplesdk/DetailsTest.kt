/*
 * Calls PurpleSDK's detail requests against the StandInRule's server after standIn.demoPanel()
 * runs in setUp: catch-up listings, movie and series details from the panel, and TMDB lookups.
 * Each request is blocked on with await. Every test checks the parsed model for a known id, then
 * checks that a bad request ends in onError rather than the response callback. A bad request is an
 * unknown id 999, or a movie id asked for as a series. tearDown closes the SDK database between
 * tests.
 */
package com.dorvobex.purplesdk

import com.alletec.player.StandInRule
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catch-up, panel details and TMDB details through PurpleSDK against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @get:Rule val standIn = StandInRule()

    @Before
    fun setUp() {
        standIn.demoPanel()
    }

    @After
    fun tearDown() {
        PurpleSDK.database.close()
    }

    @Test
    fun catchupGroupsArchivedShowsByDay() {
        val days = await<HashMap<String, ArrayList<CatchupShowModel>>> { done ->
            PurpleSDK.getCatchup("101").onCatchupResponse(done).onError { fail(it.message) }.execute()
        }
        // Channel 101 keeps three days of archive, one programme an hour.
        assertTrue(days.size in 3..4 && days.keys.all { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) })
        // The days are keyed by date in yyyy-MM-dd form; three days of hourly archive can reach
        // into a fourth calendar date, so four keys are allowed.
        val shows = days.values.flatten()
        // 72 hourly slots fit in three days, with one fewer allowed at the edge, and every show
        // must be archived.
        assertTrue(shows.size in 71..72 && shows.all { it.has_archive == 1 })
        assertEquals(setOf("Morning Headlines", "Harbour Report", "World Desk", "Evening Bulletin"), shows.map { it.title }.toSet())
        assertEquals("Ships, tides and trade from the port.", shows.first { it.title == "Harbour Report" }.description)
        // An unknown channel must end in onError; reaching the response callback fails the test.
        await<PSError> { done -> PurpleSDK.getCatchup("999").onCatchupResponse { fail("unknown channel") }.onError(done).execute() }
    }

    @Test
    fun vodDetailsComeFromThePanel() {
        val movie = await<MediaInfoModel?> { done ->
            PurpleSDK.getVodDetails("501").onDescriptionResponse(done).onError { fail(it.message) }.execute()
        }!!
        // The tmdb_id "9001" is the id the TMDB test below looks up.
        assertEquals(listOf("The Quiet Harbour", "Ada Brandt", "01:37:00", "9001"), listOf(movie.info!!.name, movie.info!!.director, movie.info!!.duration, movie.info!!.tmdb_id))
        assertEquals("mp4", movie.movie_data!!.container_extension)
        await<PSError> { done -> PurpleSDK.getVodDetails("999").onDescriptionResponse { fail("unknown movie") }.onError(done).execute() }
    }

    @Test
    fun seriesDetailsListSeasonsAndEpisodes() {
        val show = await<MediaInfoModel?> { done ->
            PurpleSDK.getSeriesDetails("801").onDescriptionResponse(done).onError { fail(it.message) }.execute()
        }!!
        assertEquals("Dockside", show.info!!.name)
        assertEquals(listOf("1", "2"), show.seasons!!.map { it.season_number })
        // Episodes are keyed by season number as a string.
        assertEquals(listOf("Low Tide", "The Night Ferry"), show.episodes!!["1"]!!.map { it.title })
        await<PSError> { done -> PurpleSDK.getSeriesDetails("999").onDescriptionResponse { fail("unknown series") }.onError(done).execute() }
    }

    @Test
    fun tmdbDetailsOfMoviesAndSeries() {
        // Looks up 9001, the tmdb_id from the movie details above.
        val movie = await<TmdbModel?> { done ->
            PurpleSDK.getVodTMDBDetails("key", "9001", "The Quiet Harbour").onTmdbResponse(done).onError { fail(it.message) }.execute()
        }!!
        assertEquals("The Quiet Harbour", movie.title)
        assertEquals(listOf("Lena Ortiz", "Tom Halvorsen"), movie.credits!!.cast!!.map { it.name })
        val series = await<TmdbModel?> { done ->
            PurpleSDK.getSeriesTMDBDetails("key", "9101", "Dockside").onTmdbResponse(done).onError { fail(it.message) }.execute()
        }!!
        assertEquals("Dockside", series.name)
        // The movie id 9001 asked for as a series must end in onError.
        await<PSError> { done -> PurpleSDK.getSeriesTMDBDetails("key", "9001", "").onTmdbResponse { fail("a movie id as a series") }.onError(done).execute() }
    }
}
