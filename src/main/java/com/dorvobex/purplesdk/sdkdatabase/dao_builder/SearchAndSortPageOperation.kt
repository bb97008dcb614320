package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * A null items list reaches onDbOperation as null, so callers still see null and empty as different.
 */
internal suspend fun searchAndSortPageOperation(
    onDbOperation: (List<VodModel>?) -> Unit,
    items: List<VodModel>?
){
    onDbOperation.invoke(items)
}
