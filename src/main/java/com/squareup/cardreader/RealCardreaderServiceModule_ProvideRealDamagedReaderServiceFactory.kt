/*
 * Dagger factory for the DamagedReaderService binding. get() resolves the ServiceCreator provider
 * and calls the module method through provideRealDamagedReaderService, which rejects a null
 * result.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.server.DamagedReaderService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RealCardreaderServiceModule_ProvideRealDamagedReaderServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<DamagedReaderService> {
  override fun get(): DamagedReaderService =
      provideRealDamagedReaderService(serviceCreator.get())

  companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        RealCardreaderServiceModule_ProvideRealDamagedReaderServiceFactory =
        RealCardreaderServiceModule_ProvideRealDamagedReaderServiceFactory(serviceCreator)

    // Each call runs the module method again, and this factory does no single-instance caching. A
    // null from the module throws NullPointerException with the message below.
    @JvmStatic
    public fun provideRealDamagedReaderService(serviceCreator: ServiceCreator): DamagedReaderService =
        Preconditions.checkNotNull(RealCardreaderServiceModule.provideRealDamagedReaderService(serviceCreator),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
