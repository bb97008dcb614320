/*
 * Downloads the parts a FetchDataModel asks for, one at a time. fetchNext chains them through
 * callbacks: each success or failure marks that part's views and moves to the next index, so one
 * failure never stops the rest. Once the index reaches the end, onFetchFinished opens the
 * dashboard or simply closes the screen.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.FetchDataBinding
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.models.FetchDataModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The fetch screen: downloads what its FetchDataModel asks for the active connection into the
 * database, one part after another, showing each part's progress and done mark (or that it
 * failed, with the error's message); then opens the
 * dashboard when asked to.
 */
class FetchDataActivity : BaseActivity() {

    private lateinit var binding: FetchDataBinding
    private lateinit var fetchData: FetchDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FetchDataBinding.inflate(layoutInflater)
        setRootView(binding.root)
        // A missing or wrong-typed extra falls back to a default FetchDataModel.
        fetchData = intent.getSerializableExtra(EXTRA_FETCH_DATA) as? FetchDataModel ?: FetchDataModel()

        // refreshAll fetches live, movies, series and guide in that order. Otherwise only the
        // given streamType is fetched, and a null type gives an empty list.
        val parts = if (fetchData.refreshAll)
            listOf(PSStreamType.LIVE, PSStreamType.VOD, PSStreamType.SERIES, PSStreamType.EPG)
        else
            listOfNotNull(fetchData.streamType)
        // With an empty list this finishes straight away, because index 0 already equals the size.
        fetchNext(parts, 0)
    }

    private fun fetchNext(parts: List<PSStreamType>, index: Int) {
        // Reached after the last part's callback, or at once when there are no parts.
        if (index == parts.size) {
            onFetchFinished()
            return
        }
        val type = parts[index]
        PurpleSDK.fetchData(type)
            .onResponse { count ->
                showDone(type, count.toString())
                // Starts the next part only after this one answers, so downloads never overlap.
                fetchNext(parts, index + 1)
            }
            .onError {
                // Shows the failure label, followed by ": message" only when the error has a
                // message.
                partViews(type).third.text = listOfNotNull(getString(R.string.fetch_failed), it.message).joinToString(": ")
                // A failed part is skipped and the chain goes on.
                fetchNext(parts, index + 1)
            }
            .execute()
    }

    /** The part's progress fills its bar, its text shows the stored count and its done mark shows. */
    private fun showDone(type: PSStreamType, text: String) {
        val (progress, done, update) = partViews(type)
        // Widens the progress view to its full parent width to show the part as complete.
        progress.layoutParams = progress.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        update.text = text
        done.visibility = View.VISIBLE
    }

    /**
     * Any type other than live, movies or series, including the guide, uses the guide's views.
     */
    private fun partViews(type: PSStreamType): Triple<View, ImageView, TextView> = when (type) {
        PSStreamType.LIVE -> Triple(binding.progressLiveTv, binding.imgLiveTvDone, binding.txtLiveTvUpdate)
        PSStreamType.VOD -> Triple(binding.progressMovie, binding.imgMovieDone, binding.txtMovieUpdate)
        PSStreamType.SERIES -> Triple(binding.progressSeries, binding.imgSeriesDone, binding.txtSeriesUpdate)
        else -> Triple(binding.progressEpg, binding.imgEpgDone, binding.txtEpgUpdate)
    }

    private fun onFetchFinished() {
        // The dashboard opens only when the model asks for it. Either way this screen closes, so
        // back does not return to it.
        if (fetchData.jumpToDashboard) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    companion object {
        const val EXTRA_FETCH_DATA = "fetch_data"
    }
}
