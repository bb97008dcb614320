/*
 * Invokes the supplied database callback once, adding no arguments or suspension.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun updateFavouriteOperation(
    onDbOperation: () -> Unit
) {
    onDbOperation.invoke()
}
