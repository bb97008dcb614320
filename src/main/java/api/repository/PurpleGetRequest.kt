/*
 * Flow body for a plain GET of url: it emits the single Retrofit response unchanged, so status
 * checks and body handling are left to the collector.
 */
package api.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class PurpleGetRequest(
    private val repository: PSApiRepository,
    private val url: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until a response arrives; an IOException ends the flow without any
        // emit.
        return collector.emit(value = repository.apiInterface.getRequest(url).execute())
    }

}
