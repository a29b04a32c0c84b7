package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Supplies the ServiceCreator for the medium-timeout authenticated binding. It is built on
 * whatever Retrofit the given provider yields.
 */
class RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  /**
   * A new ServiceCreator is requested from the module on every call.
   */
  override fun `get`(): ServiceCreator {
    return provideFelicaMediumTimeoutAuthenticatedServiceCreator(retrofit.`get`())
  }

  companion object {
    @JvmStatic
    fun create(
      retrofit: Provider<Retrofit>
    ): RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory {
      return RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory(retrofit)
    }

    @JvmStatic
    fun provideFelicaMediumTimeoutAuthenticatedServiceCreator(
      retrofit: Retrofit
    ): ServiceCreator {
      // Rejects a null result, because consumers are promised a non-null ServiceCreator.
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaMediumTimeoutAuthenticatedServiceCreator(retrofit), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
