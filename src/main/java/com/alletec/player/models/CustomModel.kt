package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A list entry that is not a stored row, such as the playlist list's "Add Playlist".
 */
class CustomModel(var title: String? = null) : BaseModel()
