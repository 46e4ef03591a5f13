/*
 * Adds shared headers to every outgoing OkHttp request and treats any 401 response as a lost
 * session. The stored access token is attached only when the request carries no Authorization
 * header of its own, so a call can supply its own credentials. After a 401, the stored user data
 * is cleared and a LogoutEvent is published, but the response is still returned to the caller
 * unchanged.
 */
package com.quaveno.networking

import com.quaveno.bus.RxBus
import com.quaveno.bus.events.LogoutEvent
import com.quaveno.data.UserManager
import com.quaveno.utils.AuthUtils
import com.quaveno.utils.HttpUtils
import com.quaveno.utils.LanguageUtils

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class GlobalInterceptor @Inject constructor(private val userManager: UserManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val token = userManager.accessToken
        val requestHeaderAlreadySet = request.header("Authorization")

        if (requestHeaderAlreadySet.isNullOrEmpty() && !token.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization",
                    AuthUtils.getAuthorizationHeader(token))
        }

        requestBuilder.addHeader("User-Agent", HttpUtils.userAgent)
        requestBuilder.addHeader("Accept-Language", LanguageUtils.getDefaultLanguage())

        val response: Response = chain.proceed(requestBuilder.build())
        // This runs for every 401, including requests whose Authorization header was set by the
        // caller.
        when (response.code) {
            401 -> {
                userManager.clearData()

                RxBus.publish(LogoutEvent())
            }
        }
        return response
    }

}
