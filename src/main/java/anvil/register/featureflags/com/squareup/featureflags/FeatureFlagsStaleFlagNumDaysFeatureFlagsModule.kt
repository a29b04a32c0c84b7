/*
 * Registers FeatureFlagsStaleFlagNumDays as one element of the AppScope Set<FeatureFlag> through a
 * Dagger module that Anvil merges into that scope.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsStaleFlagNumDays
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsStaleFlagNumDaysFeatureFlagsModule {

  /**
   * Each IntoSet provider adds one entry, and this one supplies the flag object itself.
   */
  @Provides @IntoSet
  fun providesFeatureFlagsStaleFlagNumDays(): FeatureFlag =
      FeatureFlagsStaleFlagNumDays
}
