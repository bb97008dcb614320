package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The app's own player view in ExoPlayer's package (no ExoPlayer class), placed in the player and
 * live TV layouts; nothing is called on it beyond its place there.
 */
class BluePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
