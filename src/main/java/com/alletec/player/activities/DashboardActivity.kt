/*
 * Builds the dashboard from two view models. DashboardViewModel supplies a random channel, movie
 * and series, plus the stream types that have recently added items. RefreshViewModel supplies
 * per-type counts and runs the daily refresh. Observers are attached before the loads start, so
 * every result finds its text view. The expiry reminder check runs last.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.viewmodel.DashboardViewModel
import app.viewmodel.RefreshViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dashboard of the active connection: a random channel, movie and series, the kinds that have
 * recently added items and the stored counts. The live TV, movies, series and settings buttons open
 * their screens once those exist.
 * On opening it fetches again each part whose daily auto-update setting is on and is a day old.
 */
class DashboardActivity : BaseActivity() {

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val refreshViewModel: RefreshViewModel by viewModel()

    /**
     * Keeps the order types were first reported and drops repeats, so the text never lists a type
     * twice.
     */
    private val recentlyAdded = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRootView(layoutInflater.inflate(R.layout.activity_dashboard, null))

        val txtLiveChannel = findViewById<TextView>(R.id.txtLiveChannel)!!
        val txtMovie = findViewById<TextView>(R.id.txtMovie)!!
        val txtSeries = findViewById<TextView>(R.id.txtSeries)!!
        val txtRecentlyAdded = findViewById<TextView>(R.id.txtRecentlyAdded)!!
        val txtRefreshCounts = findViewById<TextView>(R.id.txtRefreshCounts)!!
        findViewById<View>(R.id.btnLiveTv)!!.setOnClickListener { startActivity(Intent(this, LiveTvActivity::class.java)) }
        findViewById<View>(R.id.btnCatchUp)!!.setOnClickListener {
            startActivity(Intent(this, LiveTvActivity::class.java).putExtra(LiveTvActivity.EXTRA_CATCHUP, true))
        }

        dashboardViewModel.liveChannel.observe(this) {
            // Assumes a channel arrives, since it reads the name with no null check, unlike the
            // movie and series below.
            txtLiveChannel.text = getString(R.string.dashboard_channel, it.name)
        }
        dashboardViewModel.vod.observe(this) {
            // A null result clears the line instead of showing a label with no name.
            txtMovie.text = if (it == null) "" else getString(R.string.dashboard_movie, it.name)
        }
        dashboardViewModel.series.observe(this) {
            txtSeries.text = if (it == null) "" else getString(R.string.dashboard_series, it.name)
        }
        dashboardViewModel.nonEmptyStream.observe(this) {
            // Adds each reported type and rewrites the text with all of them joined by commas.
            recentlyAdded.add(it)
            txtRecentlyAdded.text = getString(R.string.dashboard_recently_added, recentlyAdded.joinToString(", "))
        }
        refreshViewModel.refreshList.observe(this) { list ->
            txtRefreshCounts.text = getString(
                R.string.dashboard_refresh_counts,
                list.joinToString(", ") { "${it.streamType} ${it.count ?: 0}" }
            )
        }

        findViewById<View>(R.id.btnMovies)!!.setOnClickListener { openContent(PSStreamType.VOD) }
        findViewById<View>(R.id.btnSeries)!!.setOnClickListener { openContent(PSStreamType.SERIES) }

        dashboardViewModel.loadRandomLiveChannel()
        dashboardViewModel.loadRandomMovie()
        dashboardViewModel.loadRandomSeries()
        // Asks once per type by its string form, and each type that has items arrives separately
        // through nonEmptyStream.
        for (type in listOf(PSStreamType.LIVE, PSStreamType.VOD, PSStreamType.SERIES, PSStreamType.CATCHUP)) {
            dashboardViewModel.loadRecentlyAdded(type.toString())
        }
        refreshViewModel.loadRefreshData()
        // Starts after the stored counts are asked for. Which parts are fetched again is decided
        // inside RefreshViewModel.
        refreshViewModel.refreshDaily()
        // Shows a dialog only when the stored expiry is in the past.
        app.dialogs.ExpiryReminder.showIfExpired(this)

        findViewById<View>(R.id.btnSettings)!!.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
    }

    private fun openContent(type: PSStreamType) =
        startActivity(Intent(this, ContentActivity::class.java).putExtra(ContentActivity.EXTRA_STREAM_TYPE, type.name))
}
