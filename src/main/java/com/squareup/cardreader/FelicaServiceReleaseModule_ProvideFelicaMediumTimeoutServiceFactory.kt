/*
 * Dagger factory for the medium-timeout Felica service. Each get call resolves a fresh
 * ServiceCreator from the provider and delegates to the static provideFelicaMediumTimeoutService,
 * which runs the module method. The factory keeps no instance, so any single-instance behaviour
 * comes from the component, not from this class.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<FelicaMediumTimeoutService> {
  override fun get(): FelicaMediumTimeoutService =
      provideFelicaMediumTimeoutService(serviceCreator.get())

  companion object {
    @JvmStatic
    fun create(
      serviceCreator: Provider<ServiceCreator>
    ): FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory =
        FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory(serviceCreator)

    // A null result from the module stops here with a NullPointerException that carries the
    // message below.
    @JvmStatic
    fun provideFelicaMediumTimeoutService(serviceCreator: ServiceCreator):
        FelicaMediumTimeoutService =
        Preconditions.checkNotNull(
          FelicaServiceReleaseModule.provideFelicaMediumTimeoutService(serviceCreator),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
