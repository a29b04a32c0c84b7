/*
 * Adds this one disk usage reduction flag object to the FeatureFlag set that the app scope binds,
 * so consumers of that set find it among the others.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverDiskUsageReductionEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object LogdriverDiskUsageReductionEnabledFeatureFlagsModule {
  /**
   * The provider returns the same object every time.
   */
  @Provides @IntoSet fun providesLogdriverDiskUsageReductionEnabled(): FeatureFlag = LogdriverDiskUsageReductionEnabled
}
