/*
 * Flow body that POSTs body to url with a blocking execute() and emits the one response whatever
 * its status; exceptions propagate to the collector's catch.
 */
package api.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class CommonPostRequest(
    private val repository: PSApiRepository,
    private val url: String,
    private val body: RequestBody
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) =
        collector.emit(repository.apiInterface.postRequest(url, body).execute())
}
