/*
 * Adds the nested OfflinePaymentAmountLimitFlag object of RealOfflineFeatures to the multibound
 * Set<FeatureFlag>. Anvil merges this module into the AppScope component without manual wiring.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOfflinePaymentAmountLimitFlag(): FeatureFlag =
      RealOfflineFeatures.OfflinePaymentAmountLimitFlag
}
