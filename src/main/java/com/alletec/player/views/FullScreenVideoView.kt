package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The splash screen's video view; nothing is called on it beyond its place in the layout. */
class FullScreenVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs)
