/*
 * Delivers the passed total to the callback unchanged, then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportTotalFavouriteCatchupChannels(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
