/*
 * Packages an already-loaded movie, possibly null, as a suspend action that hands it unchanged to
 * the callback when run.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class GetMovieByStreamIdOperation(
    private val onDbOperation: (VodModel?) -> Unit, private val model: VodModel?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(model)
    }
}
