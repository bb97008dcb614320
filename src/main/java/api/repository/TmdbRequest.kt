/*
 * Wraps one blocking TMDB call in a cold flow; each collection creates and executes a new Call.
 */
package api.repository

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

internal fun tmdbRequest(repository: PSApiRepository, url: String): Flow<Response<TmdbModel>> =
    flow { emit(repository.apiInterface.tmdbRequest(url).execute()) }
