/*
 * Declares one Retrofit suspend POST to the report path. It sends a string map as the request body
 * and reads back a Result holding a single nullable string.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

/** Error reports on a card; the server answers result "true" once it has taken one. */
interface ReportApi {
    @POST("report")
    suspend fun sendReport(@Body map: Map<String, String>): Result

    data class Result(val result: String?)

    companion object {
        /** The report server, read from the report.url system property. */
        val baseUrl: String
            get() = System.getProperty("report.url", "https://service.example/")
    }
}
