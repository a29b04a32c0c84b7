/*
 * Adds SuperPosEngineSwitchingEnabled to the AppScope component's Set<FeatureFlag> via @IntoSet,
 * so it is collected with the other flag modules rather than bound on its own.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SuperPosEngineSwitchingEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object SuperPosEngineSwitchingEnabledFeatureFlagsModule {
  /**
   * Returns the existing flag value; nothing is built per call.
   */
  @Provides
  @IntoSet
  public fun providesSuperPosEngineSwitchingEnabled(): FeatureFlag = SuperPosEngineSwitchingEnabled
}
