/*
 * onCreate reads the id and stream type from the intent and observes only the LiveData that
 * matches the type, either series or VOD details. It then asks the view model to load them. show
 * fills the title, the facts line and the plot, wires Play when streamUrl can build a URL from the
 * active connection, and then requests the TMDB details. Because of that order, TMDB's title and
 * overview arrive last and replace the panel's.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CastAdapter
import app.viewmodel.MediaDetailsViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A movie's or a series' details from the panel, then TMDB's title, overview and cast where the
 * panel names a TMDB id. Play opens the player with the movie's stream, or a series' first episode.
 */
class MediaDetailsActivity : BaseActivity() {

    private val viewModel: MediaDetailsViewModel by viewModel()

    private lateinit var streamType: PSStreamType
    private lateinit var txtTitle: TextView
    private lateinit var txtInfo: TextView
    private lateinit var txtOverview: TextView
    private lateinit var btnPlay: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to VOD; a name that is not a PSStreamType constant makes
        // valueOf throw.
        streamType = PSStreamType.valueOf(intent.getStringExtra(ContentActivity.EXTRA_STREAM_TYPE) ?: PSStreamType.VOD.name)
        val id = intent.getStringExtra(EXTRA_ID) ?: ""
        setRootView(layoutInflater.inflate(R.layout.activity_media_details, null))

        txtTitle = findViewById(R.id.txtDetailsTitle)!!
        txtInfo = findViewById(R.id.txtDetailsInfo)!!
        txtOverview = findViewById(R.id.txtDetailsOverview)!!
        btnPlay = findViewById(R.id.btnPlay)!!
        val rvCast = findViewById<RecyclerView>(R.id.rvCast)!!
        rvCast.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A null TMDB result leaves the panel's text as it is; a missing cast list gives an empty
        // cast row.
        viewModel.tmdb.observe(this) { tmdb ->
            if (tmdb != null) {
                txtTitle.text = tmdb.title ?: tmdb.name
                txtOverview.text = tmdb.overview
                rvCast.adapter = CastAdapter(tmdb.credits?.cast ?: emptyList())
            }
        }
        // Only one details LiveData is observed, so only the matching load updates the screen.
        if (streamType == PSStreamType.SERIES) {
            viewModel.seriesInfo.observe(this) { show(it, id) }
            viewModel.loadSeriesDetails(id)
        } else {
            viewModel.vodInfo.observe(this) { show(it, id) }
            viewModel.loadVodDetails(id)
        }
    }

    private fun show(media: MediaInfoModel?, id: String) {
        val info = media?.info
        if (info == null) {
            txtTitle.setText(R.string.details_none)
            return
        }
        txtTitle.text = info.name
        // Both spellings of the release date and the duration are tried, and null or empty facts
        // are dropped: genre "Drama", no date, duration "" and rating "7" give "Drama · 7".
        val facts = listOf(info.genre, info.releasedate ?: info.releaseDate, info.duration ?: info.episode_run_time, info.director, info.rating)
            .filter { !it.isNullOrEmpty() }.toMutableList()
        if (streamType == PSStreamType.SERIES) {
            // Episodes are counted across every season's list: {1: [a, b], 2: [c]} with two
            // seasons adds the seasons-and-episodes string for 2 and 3.
            facts += getString(R.string.details_seasons, media.seasons?.size ?: 0, media.episodes?.values?.sumOf { it.size } ?: 0)
        }
        txtInfo.text = facts.joinToString(" · ")
        txtOverview.text = info.plot

        // The button is made visible and wired only when a URL can be built.
        streamUrl(media, id)?.let { url ->
            btnPlay.visibility = View.VISIBLE
            // The stream id is the URL's file name without its extension:
            // ".../series/u/p/1234.mkv" gives "1234".
            btnPlay.setOnClickListener { startActivity(Intent(this, PlayerActivity::class.java).putExtra(PlayerActivity.EXTRA_STREAM_URL, url)
                .putExtra(PlayerActivity.EXTRA_STREAM_ID, url.substringAfterLast('/').substringBeforeLast('.'))
                .putExtra(PlayerActivity.EXTRA_STREAM_TYPE, streamType.name).putExtra(PlayerActivity.EXTRA_TITLE, info.name)
                .putExtra(PlayerActivity.EXTRA_CATEGORY_ID, media.movie_data?.category_id)
                .putExtra(PlayerActivity.EXTRA_SERIES_ID, if (streamType == PSStreamType.SERIES) id else null)) }
        }
        // The TMDB load runs only for a non-empty tmdb_id, after the panel's details are on
        // screen.
        if (!info.tmdb_id.isNullOrEmpty()) viewModel.loadTmdbDetails(info.tmdb_id!!, streamType, info.name ?: "")
    }

    /** The panel's URL of the movie, or of the series' first episode. */
    private fun streamUrl(media: MediaInfoModel, id: String): String? {
        // The URL carries the active connection's username and password as path segments.
        val connection = screenConfig().activeConnection()
        val base = "${connection.domainUrl?.trimEnd('/')}/${streamType.nm}/${connection.username}/${connection.password}"
        if (streamType != PSStreamType.SERIES) {
            val movie = media.movie_data ?: return null
            // A null stream_id falls back to the id the screen was opened with.
            return "$base/${movie.stream_id ?: id}.${movie.container_extension}"
        }
        // The first season is taken in the panel's order. With no seasons, or no episodes listed
        // under that season's number, there is no URL.
        val firstSeason = media.seasons?.firstOrNull()?.season_number
        val episode = media.episodes?.get(firstSeason)?.firstOrNull() ?: return null
        return "$base/${episode.id}.${episode.container_extension}"
    }

    companion object {
        const val EXTRA_ID = "id"
    }
}
