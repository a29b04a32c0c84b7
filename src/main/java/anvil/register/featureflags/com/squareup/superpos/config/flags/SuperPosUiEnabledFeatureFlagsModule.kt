/*
 * Contributes SuperPosUiEnabled to the AppScope graph as one element of the Set<FeatureFlag>
 * multibinding, through @IntoSet.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SuperPosUiEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object SuperPosUiEnabledFeatureFlagsModule {
  /**
   * Returns the existing flag value without constructing anything.
   */
  @Provides
  @IntoSet
  public fun providesSuperPosUiEnabled(): FeatureFlag = SuperPosUiEnabled
}
