/*
 * Dagger bindings used by the Hieroglyph key provider. They cover a HieroglyphService obtained
 * from the authenticated ServiceCreator, three RealHieroglyphKeyProvider test-wrapper objects
 * built with no arguments, and the key expiration cache. Only the expiration cache is scoped to
 * AppScope, so the first instance, built with the merchant value present at that moment, is reused
 * afterwards. Every other binding yields a new object for each injection.
 */
package com.squareup.posencryption

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.user.MaybeMerchantToken
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
public object HieroglyphKeyCommonProviderModule {
  @Provides
  public fun provideHieroglyphService(@RetrofitAuthenticated serviceCreator: ServiceCreator): HieroglyphService =
    serviceCreator.create(HieroglyphService::class.java)

  @Provides
  public fun provideKeyPairGeneratorTestWrapper(): RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper {
    return RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper()
  }

  @Provides
  public fun provideKeyGenAlgorithmParameterSpecTestWrapper(): RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper {
    return RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper()
  }

  @Provides
  public fun wrappedKeyAlgorithmParameterSpecTestWrapper():
      RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper {
    return RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper()
  }

  @Provides
  @SingleIn(AppScope::class)
  public fun provideHieroglyphKeyExpirationCache(
    globalFileProvider: GlobalFileProvider,
    @MaybeMerchantToken merchantId: String?
  ): RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache = RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache(
      globalFileProvider,
      merchantId
  )
}
