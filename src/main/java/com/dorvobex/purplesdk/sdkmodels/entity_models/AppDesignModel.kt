package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Listed among the database's entities; no query, adapter or migration of this code base reads
 * or writes its rows, so it holds only its key.
 */
@Entity(tableName = "AppDesignModel")
class AppDesignModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0
)
