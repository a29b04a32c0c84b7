/*
 * Registers SuperPosAllowRstEmailSessionEnabled in the AppScope graph as one member of the
 * Set<FeatureFlag> multibinding; removing @IntoSet would turn it into a lone FeatureFlag binding.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SuperPosAllowRstEmailSessionEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule {
  /**
   * Returns the existing flag value directly; no per-call construction.
   */
  @Provides
  @IntoSet
  public fun providesSuperPosAllowRstEmailSessionEnabled(): FeatureFlag =
      SuperPosAllowRstEmailSessionEnabled
}
