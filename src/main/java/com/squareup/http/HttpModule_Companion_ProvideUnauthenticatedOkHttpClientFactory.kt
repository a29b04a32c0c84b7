/*
 * Supplies an OkHttpClient to Dagger by taking a builder from the injected Provider and passing it
 * to HttpModule.provideUnauthenticatedOkHttpClient. The static helper wraps that call in a null
 * check.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory(
  private val builder: Provider<OkHttpClient.Builder>,
) : Factory<OkHttpClient> {
  /**
   * Nothing is cached here, so each call asks the Provider again and builds a client again.
   */
  public override fun `get`(): OkHttpClient =
      provideUnauthenticatedOkHttpClient(builder.`get`())

  public companion object {
    @JvmStatic
    public fun create(builder: Provider<OkHttpClient.Builder>):
        HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory =
        HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory(builder)

    @JvmStatic
    public fun provideUnauthenticatedOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient =
        Preconditions.checkNotNull(HttpModule.provideUnauthenticatedOkHttpClient(builder),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
