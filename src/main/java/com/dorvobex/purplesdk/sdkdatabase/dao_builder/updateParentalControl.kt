package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Calls onDbOperation once, synchronously within the caller's coroutine, adding no other work.
 */
internal suspend fun updateParentalControl(

    onDbOperation: () -> Unit,

    ) {
    onDbOperation()
}
