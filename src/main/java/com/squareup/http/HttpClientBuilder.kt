/*
 * Assembles the common OkHttpClient.Builder from the injected interceptors and network
 * interceptors, certificate pinning, an optional connection pool, and 15-second connect and
 * 20-second read timeouts. The caller gets the unbuilt builder so it can add more interceptors
 * before build().
 */
package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builder factory for shared OkHttpClients.
 */
public object HttpClientBuilder {
  /**
   * Returns a common OkHttpClient.Builder.
   */
  @JvmStatic
  public fun createOkHttpClient(
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>,
    connectionPool: ConnectionPool?,
    certificatePinner: CertificatePinner,
  ): OkHttpClient.Builder {
    val okHttpClient = OkHttpClient.Builder()

    (interceptors.filterNot { it is LoggingInterceptor } + interceptors.filterIsInstance<LoggingInterceptor>())
      .forEach {
        // Order matters: LoggingInterceptor instances were moved to the end, so they run after
        // every other interceptor in this set.
        okHttpClient.addInterceptor(it)
      }

    networkInterceptors.forEach {
      okHttpClient.addNetworkInterceptor(it)
    }

    certificatePinner.pinCertificates(okHttpClient)

    connectionPool?.let { okHttpClient.connectionPool(it) }

    return okHttpClient
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(20, TimeUnit.SECONDS)
  }
}
