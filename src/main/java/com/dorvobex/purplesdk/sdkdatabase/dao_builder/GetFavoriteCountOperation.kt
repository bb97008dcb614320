/*
 * Delivers a count computed elsewhere to a callback, either through a plain run call or through a
 * suspending function value that takes a coroutine scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal class GetFavoriteCountOperation(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
) {
    fun run() {
        onDbOperation.invoke(count)
    }
}

internal class VodGetFavoriteCountOperation(
    private val onDbOperation: (Long) -> Unit, private val count: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(count)
    }
}
