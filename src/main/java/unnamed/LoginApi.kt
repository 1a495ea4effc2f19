/*
 * Both are suspend Retrofit calls that POST the map as the request body and throw on network
 * failure or a non-2xx status.
 */
package unnamed

import com.zenvono.datas.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Log-in and e-mail registration on the content server; code 200 means done. */
interface LoginApi {
    @POST("login")
    suspend fun login(@Body map: Map<String, String?>): NetworkResponse

    @POST("register")
    suspend fun register(@Body map: Map<String, String?>): NetworkResponse
}
