/*
 * Dagger module that includes HttpModule's bindings and supplies the OkHttpClient.Builder by
 * handing the injected interceptors, network interceptors, connection pool and certificate pinner
 * to HttpClientBuilder.
 */
package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module(includes = [HttpModule::class])
object HttpReleaseModule {

  /** Builder to apply app-specific configurations to an [OkHttpClient]. */
  @Provides
  fun provideOkHttpClientBuilder(
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>,
    connectionPoolProvider: ConnectionPoolProvider,
    certificatePinner: CertificatePinner
  ): OkHttpClient.Builder {
    // Only the pool is passed on, read from connectionPoolProvider each time a builder is made.
    return HttpClientBuilder.createOkHttpClient(
      interceptors,
      networkInterceptors,
      connectionPoolProvider.connectionPool,
      certificatePinner,
    )
  }
}
