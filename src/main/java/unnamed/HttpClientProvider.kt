/*
 * Each call returns a new builder, so callers' settings never leak into one another.
 */
package unnamed

import okhttp3.OkHttpClient

/**
 * The OkHttp builder the servant, login and analytics Retrofit clients start from.
 */
object HttpClientProvider {
    fun builder(): OkHttpClient.Builder = OkHttpClient.Builder()
}
