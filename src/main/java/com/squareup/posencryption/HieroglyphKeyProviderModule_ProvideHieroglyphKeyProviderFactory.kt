/*
 * Supplies a HieroglyphKeyProvider to Dagger by handing a RealHieroglyphKeyProvider to the
 * module's provideHieroglyphKeyProvider method. Each get() call asks the injected Provider for an
 * instance, runs it through the module, and fails fast if the module returns null.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@InternalCryptonomicon
class HieroglyphKeyProviderModule_ProvideHieroglyphKeyProviderFactory(
  private val module: HieroglyphKeyProviderModule,
  private val realHieroglyphKeyProvider: Provider<RealHieroglyphKeyProvider>
) : Factory<HieroglyphKeyProvider> {
  override fun `get`(): HieroglyphKeyProvider = provideHieroglyphKeyProvider(module,
      realHieroglyphKeyProvider.`get`())

  companion object {
    @JvmStatic
    fun create(module: HieroglyphKeyProviderModule,
        realHieroglyphKeyProvider: Provider<RealHieroglyphKeyProvider>):
        HieroglyphKeyProviderModule_ProvideHieroglyphKeyProviderFactory =
        HieroglyphKeyProviderModule_ProvideHieroglyphKeyProviderFactory(module,
        realHieroglyphKeyProvider)

    // This static form takes an already built RealHieroglyphKeyProvider rather than a Provider.
    // Preconditions.checkNotNull throws a NullPointerException with the message below if the
    // module returns null.
    @JvmStatic
    fun provideHieroglyphKeyProvider(module: HieroglyphKeyProviderModule,
        realHieroglyphKeyProvider: RealHieroglyphKeyProvider): HieroglyphKeyProvider =
        Preconditions.checkNotNull(module.provideHieroglyphKeyProvider(realHieroglyphKeyProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
