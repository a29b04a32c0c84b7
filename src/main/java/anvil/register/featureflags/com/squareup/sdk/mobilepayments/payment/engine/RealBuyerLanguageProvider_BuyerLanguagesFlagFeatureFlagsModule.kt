/*
 * Adds the nested BuyerLanguagesFlag object of RealBuyerLanguageProvider to the app-scoped
 * Set<FeatureFlag>. A set-wide consumer then sees it alongside flags declared in other packages,
 * with no direct reference needed.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesBuyerLanguagesFlag(): FeatureFlag =
      RealBuyerLanguageProvider.BuyerLanguagesFlag
}
