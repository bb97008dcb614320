/*
 * onCreate builds the ExoPlayer, wires the layout's own buttons to it, reads the extras and calls
 * play. play loads the URL, records the history and starts the next-episode lookup. When playback
 * reaches STATE_ENDED, offerNextEpisode uses whatever nextEpisode the lookup has stored by then.
 * Choosing that episode rewrites url, streamId and title and runs play again, so each episode gets
 * its own history entry and its own lookup. onDestroy dismisses any open dialog before releasing
 * the player.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import app.binding.ActivityPlayerBinding
import app.dialogs.SkipDialog

import base.BaseActivity

import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * The player: plays the stream URL it is given (a channel, a catch-up programme, a movie or an
 * episode) in its player view, with play/pause, rewind and fast-forward, and records it in the
 * history. At the end of an episode with a next one, the skip dialog offers that one.
 */
class PlayerActivity : BaseActivity() {

    private lateinit var binding: ActivityPlayerBinding
    /**
     * Readable from other classes; assigned only in onCreate.
     */
    lateinit var player: ExoPlayer
        private set

    private var url = ""
    private var streamId = ""
    private var streamType = PSStreamType.DEFAULT
    private var title: String? = null
    private var categoryId: String? = null
    private var seriesId: String? = null

    /** The episode after the one playing, once the series' details have come. */
    private var nextEpisode: MediaInfoModel.Episode? = null
    private var skipDialog: SkipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_player, null, false)
        setRootView(binding.root)
        player = ExoPlayer.Builder(this).build()
        // The player view's own controller is hidden; the play/pause, rewind and fast-forward
        // buttons drive the player instead.
        binding.bluePlayerView.useController = false
        binding.bluePlayerView.player = player
        binding.btnPlayPause.setOnClickListener { if (player.isPlaying) player.pause() else player.play() }
        binding.btnRewind.setOnClickListener { player.seekBack() }
        binding.btnFastForward.setOnClickListener { player.seekForward() }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) offerNextEpisode()
            }
        })
        url = intent.getStringExtra(EXTRA_STREAM_URL) ?: ""
        streamId = intent.getStringExtra(EXTRA_STREAM_ID) ?: ""
        // A missing extra falls back to DEFAULT; a name that is not a PSStreamType constant makes
        // valueOf throw.
        streamType = PSStreamType.valueOf(intent.getStringExtra(EXTRA_STREAM_TYPE) ?: PSStreamType.DEFAULT.name)
        title = intent.getStringExtra(EXTRA_TITLE)
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        play()
    }

    private fun play() {
        binding.txtMediaTitle.text = title
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        // History and the lookup run after playback is started, each time play runs.
        recordHistory()
        findNextEpisode()
    }

    /** A stream already in the history gets a new last-watched time; another is added. */
    private fun recordHistory() {
        // Watch times are stored as millisecond timestamps written as strings.
        val now = System.currentTimeMillis().toString()
        val history = PurpleSDK.db.history()
        history.getHistoryByStreamId(streamId) { old ->
            if (old == null || old.stream_type != streamType) {
                history.insert(HistoryModel(connectionId = PurpleSDK.activeConnection.uid, stream_type = streamType,
                    stream_id = streamId, series_id = seriesId, play_name = title, first_watch_at = now,
                    last_watch_at = now, playing_url = url, category_id = categoryId)) {}
            } else if (streamType == PSStreamType.LIVE) {
                // Live TV updates only the last-watched time.
                history.updateLiveTvHistory(old.uid, now) {}
            } else {
                // Movies and episodes keep their saved current_length ("0" if none) and get the
                // new last-watched time.
                history.updateMovieSeriesHistory(old.uid, old.current_length ?: "0", now) {}
            }
        }
    }

    /** For an episode: the one after it in the series' seasons, in the panel's order. */
    private fun findNextEpisode() {
        // Cleared first so that an end reached before the lookup answers offers nothing, rather
        // than the previous episode's successor.
        nextEpisode = null
        val series = seriesId ?: return
        if (streamType != PSStreamType.SERIES) return
        PurpleSDK.getSeriesDetails(series).onDescriptionResponse { info ->
            val episodes = info?.episodes.orEmpty().values.flatten()
            val index = episodes.indexOfFirst { it.id == streamId }
            // An id that is not found (-1) leaves nextEpisode null.
            if (index >= 0) nextEpisode = episodes.getOrNull(index + 1)
        }.execute()
    }

    /** Button 1 (Cancel) only closes the dialog; the countdown button plays the next episode. */
    private fun offerNextEpisode() {
        // Without a known next episode, the end of playback shows nothing.
        val next = nextEpisode ?: return
        // Kept so that onDestroy can dismiss the dialog if it is still open.
        skipDialog = SkipDialog.Builder()
            .withTitle(next.title)
            .withButton1Listener {}
            .withButton2Listener { playEpisode(next) }
            .build(this)
    }

    /** The next episode's file sits beside the current one: <domain>/series/<user>/<pass>/<id>.<ext>. */
    private fun playEpisode(episode: MediaInfoModel.Episode) {
        // Only the file name is swapped: ".../series/u/p/101.mkv" with episode 102 and "mp4" gives
        // ".../series/u/p/102.mp4".
        url = url.substringBeforeLast('/') + "/" + episode.id + "." + episode.container_extension
        // A null episode id is stored as an empty string.
        streamId = episode.id ?: ""
        title = episode.title
        play()
    }

    override fun onDestroy() {
        skipDialog?.dismissDialog()
        // After release the player cannot be used again.
        player.release()
        super.onDestroy()
    }

    companion object {
        /** The full stream URL, <domain>/live|movie|series/<user>/<pass>/<id>.<ext> (or a catch-up URL). */
        const val EXTRA_STREAM_URL = "stream_url"

        /** The stream id (for an episode, the episode id), as kept in the history. */
        const val EXTRA_STREAM_ID = "stream_id"

        /** PSStreamType's name: LIVE, CATCHUP, VOD or SERIES. */
        const val EXTRA_STREAM_TYPE = "stream_type"

        const val EXTRA_TITLE = "title"

        /** The channel's or movie's category id; live TV reopens the last played channel in it. */
        const val EXTRA_CATEGORY_ID = "category_id"

        /** For an episode: its series id, by which the next episode is found. */
        const val EXTRA_SERIES_ID = "series_id"
    }
}
