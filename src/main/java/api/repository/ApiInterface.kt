/*
 * Declares the raw Retrofit calls the repository classes run: GET and POST returning an unparsed
 * ResponseBody, and GETs whose JSON becomes VPN and TMDB models.
 */
package api.repository

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service; every request takes its full URL, so the Retrofit base URL is never used.
 */
interface ApiInterface {
    @GET
    fun getRequest(@Url url: String): Call<ResponseBody>

    @POST
    fun postRequest(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Retrofit can return VpnModel only through a converter registered on its instance.
     */
    @GET
    fun callVpnApi(@Url url: String): Call<VpnModel>

    @GET
    fun tmdbRequest(@Url url: String): Call<TmdbModel>
}
