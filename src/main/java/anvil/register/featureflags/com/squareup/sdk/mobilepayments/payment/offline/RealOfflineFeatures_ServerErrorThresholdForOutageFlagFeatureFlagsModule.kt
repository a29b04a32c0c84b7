/*
 * Contributes RealOfflineFeatures.ServerErrorThresholdForOutageFlag to the AppScope component's
 * multibound Set<FeatureFlag>, so code that injects the set can see it.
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
object RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesServerErrorThresholdForOutageFlag(): FeatureFlag {
    return RealOfflineFeatures.ServerErrorThresholdForOutageFlag
  }
}
