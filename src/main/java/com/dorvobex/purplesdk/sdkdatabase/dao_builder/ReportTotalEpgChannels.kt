/*
 * Forwards the given count to the callback once, without changing it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportTotalEpgChannels(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
