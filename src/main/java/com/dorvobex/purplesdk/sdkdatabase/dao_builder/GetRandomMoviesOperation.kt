/*
 * Packages a loaded movie list as a suspend action that hands it to the callback when run.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class GetRandomMoviesOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null reaches the callback as an empty list.
        onDbOperation(items ?: emptyList())
    }
}
