/*
 * Calls the callback exactly once with the total as passed in.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportTotalEpgFavouriteChannels(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
