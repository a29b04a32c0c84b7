/*
 * Dagger factory for the Felica speed-test service. get pulls a ServiceCreator from the provider
 * and hands it to the static provideSpeedTestService, which calls the module method and rejects
 * null. The factory holds only the provider, so every get call builds a new service.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.cardreader.felica.FelicaSpeedTestService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FelicaServiceReleaseModule_ProvideSpeedTestServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<FelicaSpeedTestService> {
  override fun get(): FelicaSpeedTestService = provideSpeedTestService(serviceCreator.get())

  companion object {
    @JvmStatic
    fun create(
      serviceCreator: Provider<ServiceCreator>
    ): FelicaServiceReleaseModule_ProvideSpeedTestServiceFactory =
        FelicaServiceReleaseModule_ProvideSpeedTestServiceFactory(serviceCreator)

    // checkNotNull turns a null from the module into a NullPointerException carrying the message
    // below.
    @JvmStatic fun provideSpeedTestService(serviceCreator: ServiceCreator): FelicaSpeedTestService =
        Preconditions.checkNotNull(
          FelicaServiceReleaseModule.provideSpeedTestService(serviceCreator),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
