package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The ads loading indicator of ads_loading_layout; nothing is called on it beyond its place in the layout. */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
