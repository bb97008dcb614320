package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSReminderStatus

/**
 * A reminder for one programme of a channel.
 */
@Entity(tableName = "LiveChannelModelForSc")
class LiveChannelModelForSc(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var channelUid: Long = 0,
    var connection_id: Long = 0,
    var category_id: String? = null,
    var channel_count_per_group: Int = 0,
    var category_name: String? = null,
    var num: Long = 0,
    var name: String? = null,
    var stream_type: String? = null,
    var stream_id: String? = null,
    var stream_icon: String? = null,
    var epg_channel_id: String? = null,
    var user_agent: String? = null,
    var added: String? = null,
    var custom_sid: String? = null,
    var tv_archive: String? = null,
    var direct_source: String? = null,
    var tv_archive_duration: String? = null,
    var parental_control: Boolean = false,
    var favourite: Boolean = false,
    var default_category_index: Int = 0,
    var set_as_default: Boolean = false,
    var archive: Boolean = false,
    var channelarchive: Boolean = false,
    var programme_title: String? = null,
    var programme_desc: String? = null,
    var start_time: Long = 0,
    var end_time: Long = 0,
    var status: PSReminderStatus = PSReminderStatus.DEFAULT
)
