package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class SearchAndSortByCategoryCountOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    /**
     * Exceptions thrown by the callback propagate straight out of run.
     */
    fun run() {
        onDbOperation.invoke(temp)
    }
}
