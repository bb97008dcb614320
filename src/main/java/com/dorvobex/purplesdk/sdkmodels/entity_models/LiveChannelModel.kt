package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * One live channel of a connection. The constructor order is the column order of the table.
 */
@Entity(tableName = "LiveChannelModel")
class LiveChannelModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    var num: Long = 0,
    var channel_count_per_group: Int = 0,
    var default_category_index: Int = 0,
    var category_id: String? = null,
    var category_name: String? = null,
    var name: String? = null,
    var stream_type: String? = null,
    var stream_id: String? = null,
    var stream_icon: String? = null,
    var epg_channel_id: String? = null,
    var userAgent: String? = null,
    var added: String? = null,
    var custom_sid: String? = null,
    var direct_source: String? = null,
    var tv_archive: String? = null,
    var tv_archive_id: String? = null,
    var tv_archive_duration: String? = null,
    var is_adult: Boolean = false,
    var parental_control: Boolean = false,
    var favourite: Boolean = false,
    var set_as_default: Boolean = false,
    var hidden: Boolean = false,
    var archive: Boolean = false,
    var channel_archive: Boolean = false,
    var linkM3u8: String? = null,
    var linkTS: String? = null
) : BaseModel()
