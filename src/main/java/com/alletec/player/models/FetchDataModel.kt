/*
 * Serializable so the whole request travels as one Intent extra; a new instance has every flag
 * false and no stream type until the caller sets them.
 */
package com.alletec.player.models

import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.Serializable

/**
 * What the fetch screen is asked to do; it travels in the Intent that opens that screen.
 */
class FetchDataModel : Serializable {
    var isFromMain: Boolean = false
    var jumpToDashboard: Boolean = false
    var refreshAll: Boolean = false

    /** The one part to fetch when refreshAll is off (the settings screen's refresh buttons). */
    var streamType: PSStreamType? = null
}
