/*
 * Dagger factory for the SecureSessionService binding. get() obtains a ServiceCreator and returns
 * the service that the module builds from it.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RealCardreaderServiceModule_ProvideRealSecureSessionServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<SecureSessionService> {
  override fun get(): SecureSessionService = provideRealSecureSessionService(serviceCreator.get())

  companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        RealCardreaderServiceModule_ProvideRealSecureSessionServiceFactory =
        RealCardreaderServiceModule_ProvideRealSecureSessionServiceFactory(serviceCreator)

    // As a static companion member, this can be called without a factory instance. It adds a
    // non-null check around the module method and throws NullPointerException on null.
    @JvmStatic
    public fun provideRealSecureSessionService(serviceCreator: ServiceCreator): SecureSessionService
        = Preconditions.checkNotNull(RealCardreaderServiceModule.provideRealSecureSessionService(serviceCreator),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
