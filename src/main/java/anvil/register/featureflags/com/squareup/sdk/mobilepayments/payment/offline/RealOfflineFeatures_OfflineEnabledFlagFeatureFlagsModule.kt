/*
 * Registers the nested OfflineEnabledFlag object of RealOfflineFeatures in the app-scoped
 * Set<FeatureFlag>. Because it is contributed to AppScope, Anvil includes this module
 * automatically.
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
internal object RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOfflineEnabledFlag(): FeatureFlag = RealOfflineFeatures.OfflineEnabledFlag
}
