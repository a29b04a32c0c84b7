package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * @Binds-annotated functions of this interface will be added to the Dagger graph.
 * @Module-annotated classes of this type will be included into all components of the scope.
 */
@InternalBindingMarker(
  originClass = RealBuyerLanguageProvider::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
/**
 * Binds RealBuyerLanguageProvider as BuyerLanguageProvider in AppScope so that injectors receive
 * the app-scoped single instance.
 */
@Module
@ContributesTo(AppScope::class)
internal interface RealBuyerLanguageProvider_BuyerLanguageProvider_AppScope_BindingModule_3d30f699 {
  /**
   * Binds does not construct anything; Dagger reuses the injectable constructor.
   */
  @Binds
  public fun bindBuyerLanguageProvider(RealBuyerLanguageProvider: RealBuyerLanguageProvider):
      BuyerLanguageProvider
}
