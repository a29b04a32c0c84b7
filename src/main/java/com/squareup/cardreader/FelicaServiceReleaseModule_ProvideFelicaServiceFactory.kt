/*
 * Dagger factory for the short-timeout Felica service, named after the module method
 * provideFelicaService. get resolves a ServiceCreator and delegates to the static
 * provideFelicaService, which calls the module and null-checks the result. No instance is stored,
 * so each get builds a new service.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FelicaServiceReleaseModule_ProvideFelicaServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<FelicaShortTimeoutService> {
  override fun get(): FelicaShortTimeoutService = provideFelicaService(serviceCreator.get())

  companion object {
    @JvmStatic fun create(
      serviceCreator: Provider<ServiceCreator>
    ): FelicaServiceReleaseModule_ProvideFelicaServiceFactory =
        FelicaServiceReleaseModule_ProvideFelicaServiceFactory(serviceCreator)

    // Throws a NullPointerException with the message below if the module returns null.
    @JvmStatic fun provideFelicaService(serviceCreator: ServiceCreator): FelicaShortTimeoutService =
        Preconditions.checkNotNull(
          FelicaServiceReleaseModule.provideFelicaService(serviceCreator),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
