/*
 * Hands the given Long to the callback once and returns after it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
