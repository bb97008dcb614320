/*
 * Hands a precomputed count to a callback, through run for direct callers or through a suspending
 * function value for coroutine callers.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortByCategoryCountOperation(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
) {
    fun run() {
        onDbOperation.invoke(count)
    }
}

internal class VodSearchAndSortByCategoryCountOperation(
    private val onDbOperation: (Long) -> Unit, private val count: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Zero or negative counts reach the callback unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(count)
    }
}
