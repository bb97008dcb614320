package com.dorvobex.purplesdk.sdkmodels

/**
 * One programme of a channel's catch-up table (the panel's get_simple_data_table listing), read
 * by Gson; title and description arrive Base64-encoded and are held decoded.
 */
class CatchupShowModel(
    var id: String? = null,
    var epg_id: String? = null,
    var title: String? = null,
    var lang: String? = null,
    var start: String? = null,
    var end: String? = null,
    var description: String? = null,
    var channel_id: String? = null,
    var start_timestamp: Long = 0,
    var stop_timestamp: Long = 0,
    var now_playing: Int = 0,
    var has_archive: Int = 0
)
