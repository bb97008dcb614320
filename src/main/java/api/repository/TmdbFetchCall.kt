/*
 * Fetches TMDB details for one title. fetch builds the request URL from a template, runs
 * tmdbRequest on the IO dispatcher, and delivers the parsed TmdbModel to onSuccess or any failure
 * to onError. Both callbacks run in the coroutine that called fetch, not on the IO dispatcher.
 */
package api.repository

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import config.SdkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

internal class TmdbFetchCall internal constructor(
    private val apiKey: String,
    private val tmdbId: String,
    private val streamType: PSStreamType,
    private val repository: PSApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit
) {
    /**
     * Example: tmdbId "550" and a stream type whose tmdbName is "movie" turn the path into
     * /3/movie/550, with apiKey placed in the api_key parameter.
     */
    suspend fun fetch() {
        // The template's placeholders are replaced with the actual values
        val url = SdkConfig.serverUrl("https://api.themoviedb.org/3/stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits")
            .replace("tmdb_api_key", apiKey)
            .replace("tmdb_id", tmdbId)
            .replace("stream_type", streamType.tmdbName)

        // catch sits after flowOn, so it only sees errors from the request. An exception thrown by
        // onSuccess or onError inside emit reaches fetch's caller.
        tmdbRequest(repository, url).flowOn(Dispatchers.IO).catch {
            // Receives network exceptions and body conversion exceptions thrown by execute().
            onError(it)
        }.collect(object : FlowCollector<Response<TmdbModel>> {
            override suspend fun emit(value: Response<TmdbModel>) {
                val body = value.body()
                // Retrofit returns a null body for non-2xx responses, reported here as a bare
                // Throwable.
                if (body == null) onError(Throwable())
                else onSuccess(body)
            }
        })
    }
}
