/*
 * Dagger factory for the key expiration cache. It keeps providers for the file provider and the
 * merchant id, and on each get() it reads both and passes them to the module method. A null result
 * from that method throws a NullPointerException. The factory itself caches nothing, so the
 * AppScope single instance relies on the component wrapping it.
 */
package com.squareup.posencryption

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val merchantId: Provider<String>,
) : Factory<RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache> {
  public override fun `get`(): RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache =
      provideHieroglyphKeyExpirationCache(globalFileProvider.get(), merchantId.get())

  public companion object {
    @JvmStatic
    public fun create(
      globalFileProvider: Provider<GlobalFileProvider>,
      merchantId: Provider<String>,
    ): HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory =
        HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory(globalFileProvider,
        merchantId)

    @JvmStatic
    public fun provideHieroglyphKeyExpirationCache(globalFileProvider: GlobalFileProvider,
        merchantId: String?): RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache =
        Preconditions.checkNotNull(HieroglyphKeyCommonProviderModule.provideHieroglyphKeyExpirationCache(globalFileProvider,
        merchantId), "Cannot return null from a non-@Nullable @Provides method")
  }
}
