/*
 * Calls a callback that takes no arguments; only coroutine code can call this function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the callback once; it is not a suspend lambda, so it cannot suspend.
 */
suspend fun reportSeriesUpdateParentalControl(onDbOperation: () -> Unit) {
    onDbOperation()
}
