/*
 * A Room entity in which each row records the viewing of one stream under a saved connection.
 * connectionId must match an existing connection's uid, because the foreign key rejects a row that
 * names a connection which is not there.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * One watched stream. Deleting the connection deletes its history through the foreign key.
 */
@Entity(
    tableName = "HistoryModel",
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = ["uid"],
        childColumns = ["connectionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Watch times and lengths are nullable strings, so parsing and comparing them is left to callers.
 * A uid of 0 lets Room assign the key on insert.
 */
class HistoryModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    var stream_type: PSStreamType = PSStreamType.DEFAULT,
    var stream_id: String? = null,
    var series_id: String? = null,
    var play_name: String? = null,
    var first_watch_at: String? = null,
    var last_watch_at: String? = null,
    var total_length: String? = null,
    var current_length: String? = null,
    var playing_url: String? = null,
    var player_type: String? = null,
    var category_id: String? = null
)
