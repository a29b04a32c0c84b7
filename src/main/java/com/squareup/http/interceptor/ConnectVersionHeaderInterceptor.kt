package com.squareup.http.interceptor

import com.squareup.http.ConnectVersion
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stamps Connect API requests with the "Square-Version" header. A service that names its own
 * version (for example with a Retrofit @Headers annotation) keeps it; [defaultVersion] fills in
 * the rest.
 */
public class ConnectVersionHeaderInterceptor @Inject constructor(
  @ConnectVersion private val defaultVersion: String,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    if (request.header(SQUARE_VERSION_HEADER) != null) {
      return chain.proceed(request)
    }
    return chain.proceed(
      request.newBuilder()
        .header(SQUARE_VERSION_HEADER, defaultVersion)
        .build()
    )
  }

  private companion object {
    const val SQUARE_VERSION_HEADER = "Square-Version"
  }
}
