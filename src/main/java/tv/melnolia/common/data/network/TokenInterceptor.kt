/*
 * Adds a Device-token Authorization header built from config to each request, unless the request
 * carries the No-authentication marker, which it removes instead.
 */
package tv.melnolia.common.data.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import tv.melnolia.common.util.Config

class TokenInterceptor(private val config: Config) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()

        // The header's presence alone opts a request out; its value is never checked.
        val request = if (originalRequest.header(NO_AUTH_HEADER_NAME) == null) {
            // config.token is read on every request, so a changed token applies from the next
            // call.
            originalRequest.newBuilder().addHeader("Authorization", "Device-token ${config.token}").build()
        } else {
            // Strips the marker so it is never sent to the server.
            originalRequest.newBuilder()
                .removeHeader(NO_AUTH_HEADER_NAME).build()
        }

        return chain.proceed(request)
    }

    companion object {
        private const val NO_AUTH_HEADER_NAME = "No-authentication"
        const val NO_AUTH_HEADER = "$NO_AUTH_HEADER_NAME: true"
    }

}
