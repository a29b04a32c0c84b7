/*
 * Contributes FeatureFlagsRefreshIntervalSeconds to the multibound Set<FeatureFlag>, and Anvil
 * installs this module in components for AppScope.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsRefreshIntervalSeconds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule {

  /**
   * IntoSet adds the returned object as one set element instead of binding FeatureFlag directly.
   */
  @Provides @IntoSet
  fun providesFeatureFlagsRefreshIntervalSeconds(): FeatureFlag =
      FeatureFlagsRefreshIntervalSeconds
}
