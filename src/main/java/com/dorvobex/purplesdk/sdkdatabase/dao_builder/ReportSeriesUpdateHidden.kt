/*
 * Invokes a callback that takes no arguments, and must be called from coroutine code.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the callback exactly once; any exception it throws is not caught.
 */
suspend fun reportSeriesUpdateHidden(onDbOperation: () -> Unit) {
    onDbOperation()
}
