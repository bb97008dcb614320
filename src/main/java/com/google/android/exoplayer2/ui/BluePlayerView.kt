package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The app's own player view in ExoPlayer's package (no ExoPlayer class), placed in the player and
 * live TV layouts: an ExoPlayer view, in which the player screen shows its stream.
 */
class BluePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StyledPlayerView(context, attrs)
