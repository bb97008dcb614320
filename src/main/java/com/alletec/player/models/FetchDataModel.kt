package com.alletec.player.models

import java.io.Serializable

/**
 * What the fetch screen is asked to do; it travels in the Intent that opens that screen.
 */
class FetchDataModel : Serializable {
    var isFromMain: Boolean = false
    var jumpToDashboard: Boolean = false
    var refreshAll: Boolean = false
}
