/*
 * Passes the total straight through to the callback, with no checks on its value.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportTotalLiveTvCount(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
