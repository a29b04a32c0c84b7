/*
 * Adds RealOfflineFeatures.OutageDurationFlag to the Set<FeatureFlag> of the AppScope component,
 * where it sits beside the other contributed flags.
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
object RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOutageDurationFlag(): FeatureFlag {
    return RealOfflineFeatures.OutageDurationFlag
  }
}
