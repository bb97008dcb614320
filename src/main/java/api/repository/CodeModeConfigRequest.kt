/*
 * Emits exactly one response per collection, fetched with a blocking execute(); network exceptions
 * propagate to the catch in the caller's flow.
 */
package api.repository

import config.SdkConfig
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * GETs the config at url, the config endpoint's URL, sent through SdkConfig.serverUrl.
 */
internal class CodeModeConfigRequest(
    private val repository: PSApiRepository,
    private val url: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) =
        collector.emit(repository.apiInterface.getRequest(SdkConfig.serverUrl(url)).execute())
}
