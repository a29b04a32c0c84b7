/*
 * Dagger factory for the long-timeout Felica service. get takes a ServiceCreator from the provider
 * and passes it to the static provideFelicaLongTimeoutService, which calls the module method and
 * rejects a null result. Nothing is cached here; each get call builds a new service through the
 * module.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<FelicaLongTimeoutService> {
  override fun get(): FelicaLongTimeoutService = provideFelicaLongTimeoutService(serviceCreator.get())

  companion object {
    @JvmStatic
    fun create(
      serviceCreator: Provider<ServiceCreator>
    ): FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory =
        FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory(serviceCreator)

    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    @JvmStatic
    fun provideFelicaLongTimeoutService(serviceCreator: ServiceCreator): FelicaLongTimeoutService =
        Preconditions.checkNotNull(
          FelicaServiceReleaseModule.provideFelicaLongTimeoutService(serviceCreator),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
