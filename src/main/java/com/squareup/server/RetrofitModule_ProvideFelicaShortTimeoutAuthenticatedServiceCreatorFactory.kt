package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Supplies the ServiceCreator for the short-timeout authenticated binding, using the Retrofit from
 * the given provider.
 */
class RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  /**
   * Each call obtains a Retrofit and asks the module for a new creator.
   */
  override fun `get`(): ServiceCreator {
    return provideFelicaShortTimeoutAuthenticatedServiceCreator(retrofit.`get`())
  }

  companion object {
    @JvmStatic
    fun create(
      retrofit: Provider<Retrofit>
    ): RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory {
      return RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory(retrofit)
    }

    @JvmStatic
    fun provideFelicaShortTimeoutAuthenticatedServiceCreator(
      retrofit: Retrofit
    ): ServiceCreator {
      // A null from the module is turned into an immediate failure rather than being passed on.
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaShortTimeoutAuthenticatedServiceCreator(retrofit), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
