/*
 * Supplies the authenticated Connect OkHttpClient as a Dagger Factory. Each get() pulls a builder
 * and an AuthHttpInterceptor from their providers and passes them to
 * HttpModule.provideAuthenticatedConnectOkHttpClient, so every call builds a new client.
 * checkNotNull throws with the given message on a null result.
 */
package com.squareup.http

import com.squareup.http.interceptor.AuthHttpInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

public class HttpModule_Companion_ProvideAuthenticatedConnectOkHttpClientFactory(
  private val builder: Provider<OkHttpClient.Builder>,
  private val authInterceptor: Provider<AuthHttpInterceptor>,
) : Factory<OkHttpClient> {
  /**
   * The builder provider is asked on every get(); if it returns the same builder each time,
   * interceptors added by earlier calls stay on it.
   */
  override fun `get`(): OkHttpClient = provideAuthenticatedConnectOkHttpClient(builder.`get`(),
      authInterceptor.`get`())

  public companion object {
    @JvmStatic
    public fun create(builder: Provider<OkHttpClient.Builder>,
        authInterceptor: Provider<AuthHttpInterceptor>):
        HttpModule_Companion_ProvideAuthenticatedConnectOkHttpClientFactory =
        HttpModule_Companion_ProvideAuthenticatedConnectOkHttpClientFactory(builder,
        authInterceptor)

    @JvmStatic
    public fun provideAuthenticatedConnectOkHttpClient(builder: OkHttpClient.Builder,
        authInterceptor: AuthHttpInterceptor): OkHttpClient =
        Preconditions.checkNotNull(
            HttpModule.provideAuthenticatedConnectOkHttpClient(builder, authInterceptor),
            "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
