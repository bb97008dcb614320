package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Runs onDbOperation once on the caller's coroutine, with no suspension point.
 */
internal suspend fun updateFavourite(

    onDbOperation: () -> Unit,

    ) {
    onDbOperation()
}
