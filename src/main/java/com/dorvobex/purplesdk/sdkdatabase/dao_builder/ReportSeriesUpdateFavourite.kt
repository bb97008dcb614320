/*
 * Runs a callback that takes no arguments; only suspending code can call it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the callback once, synchronously; its exceptions propagate to the caller.
 */
suspend fun reportSeriesUpdateFavourite(onDbOperation: () -> Unit) {
    onDbOperation()
}
