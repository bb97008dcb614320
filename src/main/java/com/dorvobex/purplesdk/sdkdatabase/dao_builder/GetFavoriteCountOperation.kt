package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Holds an already computed count; run does no database work itself.
 */
internal class GetFavoriteCountOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
