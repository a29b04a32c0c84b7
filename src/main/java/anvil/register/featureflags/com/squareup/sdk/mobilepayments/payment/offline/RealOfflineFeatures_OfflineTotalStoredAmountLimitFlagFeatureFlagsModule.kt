/*
 * Puts RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag into the AppScope component's
 * Set<FeatureFlag>, so whatever injects that set receives this flag.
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
object RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOfflineTotalStoredAmountLimitFlag(): FeatureFlag {
    return RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag
  }
}
