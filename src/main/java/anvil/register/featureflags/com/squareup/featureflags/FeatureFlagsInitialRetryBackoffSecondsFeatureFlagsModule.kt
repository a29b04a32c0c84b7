/*
 * Adds FeatureFlagsInitialRetryBackoffSeconds to the Dagger multibound Set<FeatureFlag>, and Anvil
 * merges this module into the components for AppScope.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSeconds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule {

  /**
   * IntoSet makes the returned flag one entry of that set rather than a standalone FeatureFlag
   * binding.
   */
  @Provides @IntoSet
  fun providesFeatureFlagsInitialRetryBackoffSeconds(): FeatureFlag =
      FeatureFlagsInitialRetryBackoffSeconds
}
