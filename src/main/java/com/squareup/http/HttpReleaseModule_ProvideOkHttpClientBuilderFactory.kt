/*
 * Dagger factory for the OkHttpClient.Builder binding from HttpReleaseModule. It holds one
 * Provider for each of the four dependencies, resolves them all when get() is called, and forwards
 * the values to the module method. The call goes through a static helper that rejects a null
 * result.
 */
package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

public class HttpReleaseModule_ProvideOkHttpClientBuilderFactory(
  private val interceptors: Provider<Set<Interceptor>>,
  private val networkInterceptors: Provider<Set<NetworkInterceptor>>,
  private val connectionPoolProvider: Provider<ConnectionPoolProvider>,
  private val certificatePinner: Provider<CertificatePinner>,
) : Factory<OkHttpClient.Builder> {
  /**
   * Providers are resolved in parameter order: interceptors, network interceptors, pool provider,
   * then pinner. Nothing is cached, so every call runs the module method again.
   */
  public override fun `get`(): OkHttpClient.Builder =
      provideOkHttpClientBuilder(interceptors.`get`(), networkInterceptors.`get`(),
      connectionPoolProvider.`get`(), certificatePinner.`get`())

  public companion object {
    // Only wraps the providers; no dependency is resolved until get() runs.
    @JvmStatic
    public fun create(
      interceptors: Provider<Set<Interceptor>>,
      networkInterceptors: Provider<Set<NetworkInterceptor>>,
      connectionPoolProvider: Provider<ConnectionPoolProvider>,
      certificatePinner: Provider<CertificatePinner>,
    ): HttpReleaseModule_ProvideOkHttpClientBuilderFactory =
        HttpReleaseModule_ProvideOkHttpClientBuilderFactory(
  	interceptors, 
  	networkInterceptors, 
  	connectionPoolProvider, 
  	certificatePinner
  )

    // Callable without a factory instance. Preconditions.checkNotNull throws with the given
    // message if the module method returns null, so null never reaches a consumer.
    @JvmStatic
    public fun provideOkHttpClientBuilder(
      interceptors: Set<Interceptor>,
      networkInterceptors: Set<NetworkInterceptor>,
      connectionPoolProvider: ConnectionPoolProvider,
      certificatePinner: CertificatePinner,
    ): OkHttpClient.Builder =
        Preconditions.checkNotNull(HttpReleaseModule.provideOkHttpClientBuilder(interceptors,
        networkInterceptors, connectionPoolProvider, certificatePinner),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
