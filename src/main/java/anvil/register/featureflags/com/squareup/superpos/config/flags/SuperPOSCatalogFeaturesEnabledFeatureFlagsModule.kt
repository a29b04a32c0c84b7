/*
 * Contributes the SuperPOSCatalogFeaturesEnabled flag to the AppScope Dagger graph; @IntoSet makes
 * it one element of the Set<FeatureFlag> multibinding rather than a standalone binding.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SuperPOSCatalogFeaturesEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object SuperPOSCatalogFeaturesEnabledFeatureFlagsModule {
  /**
   * Returns the existing SuperPOSCatalogFeaturesEnabled value, so nothing is constructed per call.
   */
  @Provides
  @IntoSet
  public fun providesSuperPOSCatalogFeaturesEnabled(): FeatureFlag =
      SuperPOSCatalogFeaturesEnabled
}
