package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Invokes onDbOperation exactly once; any exception it throws reaches the caller.
 */
internal suspend fun updateHidden(

    onDbOperation: () -> Unit,

    ) {
    onDbOperation()
}
