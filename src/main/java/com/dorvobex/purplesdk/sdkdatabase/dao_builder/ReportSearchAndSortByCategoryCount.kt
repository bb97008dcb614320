/*
 * Forwards the given total, unchanged, to the callback and then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun reportSearchAndSortByCategoryCount(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
