/*
 * Dagger factory for HieroglyphService. It keeps a ServiceCreator provider, and on each get() it
 * fetches a creator and has the module ask it to create the service. A null result throws a
 * NullPointerException.
 */
package com.squareup.posencryption

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class HieroglyphKeyCommonProviderModule_ProvideHieroglyphServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>,
) : Factory<HieroglyphService> {
  public override fun `get`(): HieroglyphService = provideHieroglyphService(serviceCreator.get())

  public companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        HieroglyphKeyCommonProviderModule_ProvideHieroglyphServiceFactory =
        HieroglyphKeyCommonProviderModule_ProvideHieroglyphServiceFactory(serviceCreator)

    // Static entry point for callers that already hold a ServiceCreator, bypassing the provider.
    @JvmStatic
    public fun provideHieroglyphService(serviceCreator: ServiceCreator): HieroglyphService =
        Preconditions.checkNotNull(HieroglyphKeyCommonProviderModule.provideHieroglyphService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
