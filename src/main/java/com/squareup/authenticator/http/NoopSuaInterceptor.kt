package com.squareup.authenticator.http

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The [SuaInterceptor] bound when no other is contributed: it sends each request on unchanged.
 */
public class NoopSuaInterceptor @Inject constructor() : SuaInterceptor {
  override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
