/*
 * OkHttp interceptor that adds an Authorization header to each outgoing request, preferring the
 * OAuth token and falling back to the session token.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.api.SessionToken
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class MobilePaymentsSdkOAuthInterceptor @Inject constructor(
    @OAuthTokenPII
    val oAuthTokenProvider: Provider<String>,
    @SessionToken
    val multipassTokenProvider: Provider<String?>
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val origReq = chain.request()

    // Both providers are queried on every request, so a token change applies from the next call
    // without rebuilding the client.
    val oAuthTokenValue = oAuthTokenProvider.get()
    val multipassTokenValue = multipassTokenProvider.get()

    // An empty or null OAuth token falls through to the session token, and if both are empty or
    // null the request is sent unchanged.
    val requestWithAuth = when {
      !oAuthTokenValue.isNullOrEmpty() -> addAuthHeader(origReq, "$BEARER_AUTHORIZATION_PREFIX$oAuthTokenValue")
      !multipassTokenValue.isNullOrEmpty() -> addAuthHeader(origReq, "$SESSION_AUTHORIZATION_PREFIX$multipassTokenValue")
      else -> origReq
    }

    return chain.proceed(requestWithAuth)
  }

  private fun addAuthHeader(
      request: Request,
      authValue: String
  ): Request {
    // header replaces any existing Authorization value instead of adding a second one.
    return request.newBuilder()
        .header(
            "Authorization",
            authValue
        )
        .build()
  }

  companion object {
    private const val BEARER_AUTHORIZATION_PREFIX = "Bearer "
    private const val SESSION_AUTHORIZATION_PREFIX = "Session "
  }
}
