/*
 * Puts WelcomeModalEnabled into the AppScope component's Set<FeatureFlag> through @IntoSet,
 * alongside the other contributed flags.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.WelcomeModalEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object WelcomeModalEnabledFeatureFlagsModule {
  /**
   * Returns the existing flag value; no new object per call.
   */
  @Provides
  @IntoSet
  public fun providesWelcomeModalEnabled(): FeatureFlag = WelcomeModalEnabled
}
