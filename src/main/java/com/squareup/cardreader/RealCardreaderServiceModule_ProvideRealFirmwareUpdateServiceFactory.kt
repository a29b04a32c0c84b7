/*
 * Dagger factory for the FirmwareUpdateService binding. Each get() fetches the ServiceCreator from
 * its provider and passes it to the module's provider method.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.cardreader.dipper.FirmwareUpdateService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RealCardreaderServiceModule_ProvideRealFirmwareUpdateServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<FirmwareUpdateService> {
  override fun get(): FirmwareUpdateService = provideRealFirmwareUpdateService(serviceCreator.get())

  companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        RealCardreaderServiceModule_ProvideRealFirmwareUpdateServiceFactory =
        RealCardreaderServiceModule_ProvideRealFirmwareUpdateServiceFactory(serviceCreator)

    // Wraps the module call in checkNotNull, so a null service fails at injection time with
    // NullPointerException instead of at the point where the service is first used.
    @JvmStatic
    public fun provideRealFirmwareUpdateService(serviceCreator: ServiceCreator):
        FirmwareUpdateService = Preconditions.checkNotNull(RealCardreaderServiceModule.provideRealFirmwareUpdateService(serviceCreator),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
