/*
 * Supplies the ServiceCreator for long-timeout authenticated calls. Each get() reads a Retrofit
 * from the provider and passes it to
 * RetrofitModule.provideFelicaLongTimeoutAuthenticatedServiceCreator, whose null result is
 * rejected with an exception.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit

class RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory(private val retrofit: javax.inject.Provider<Retrofit>) :
    Factory<ServiceCreator> {
  /**
   * Which Retrofit arrives here depends only on how the graph binds this provider.
   */
  override fun `get`(): ServiceCreator =
      provideFelicaLongTimeoutAuthenticatedServiceCreator(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: javax.inject.Provider<Retrofit>):
        RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory =
        RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory(retrofit)

    @JvmStatic
    public fun provideFelicaLongTimeoutAuthenticatedServiceCreator(retrofit: Retrofit):
        ServiceCreator {
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaLongTimeoutAuthenticatedServiceCreator(retrofit), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
