package com.squareup.http.interceptor

import com.squareup.api.SessionToken
import com.squareup.http.AuthInterceptor
import com.squareup.http.AuthorizationHeaders
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the current session token as "Authorization: Session <token>". The token is read on each
 * request; with none (logged out) the request goes out as it is, and a request that already
 * carries an Authorization header keeps it.
 */
public class AuthHttpInterceptor @Inject constructor(
  @SessionToken private val sessionTokenProvider: Provider<String?>,
) : Interceptor, AuthInterceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val sessionToken = sessionTokenProvider.get()
    if (sessionToken.isNullOrEmpty() ||
      request.header(AuthorizationHeaders.AUTHORIZATION_HEADER) != null
    ) {
      return chain.proceed(request)
    }
    return chain.proceed(
      request.newBuilder()
        .header(
          AuthorizationHeaders.AUTHORIZATION_HEADER,
          AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken),
        )
        .build()
    )
  }
}
