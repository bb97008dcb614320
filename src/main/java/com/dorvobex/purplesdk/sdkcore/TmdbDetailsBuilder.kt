/*
 * Runs one TmdbFetchCall on the given scope, passing it the key, id, stream type and shared
 * repository, and sends either the model or an error to the main thread.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.TmdbFetchCall
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PurpleSDK.getVodTMDBDetails / getSeriesTMDBDetails(apiKey, tmdbId, name): TMDB's details of a
 * movie or a series by its TMDB id, through TmdbFetchCall.
 */
class TmdbDetailsBuilder internal constructor(
    private val scope: CoroutineScope,
    private val apiKey: String,
    private val tmdbId: String,
    private val streamType: PSStreamType
) {
    /**
     * Both handlers start as no-ops. onTmdbResponse is only called with a non-null model.
     */
    private var onTmdbResponse: (TmdbModel?) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun onTmdbResponse(onTmdbResponse: (TmdbModel?) -> Unit) = apply { this.onTmdbResponse = onTmdbResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        scope.launch {
            var model: TmdbModel? = null
            var error: Throwable? = null
            // The two lambdas record the outcome, and they are read only after fetch() returns, so
            // a result delivered later is not seen.
            TmdbFetchCall(apiKey, tmdbId, streamType, PurpleSDK.repository, { error = it }, { model = it }).fetch()
            // Copied into a val because Kotlin cannot smart-cast a captured var that a lambda
            // writes, and the main-thread block needs a stable null check.
            val result = model
            // A missing model is reported as ERROR_FETCH_FAILED even when no error was recorded,
            // with a null message in that case.
            launchOnMain {
                if (result != null) onTmdbResponse(result)
                else onError(PSError(PSErrorCode.ERROR_FETCH_FAILED, error?.message))
            }
        }
    }
}
