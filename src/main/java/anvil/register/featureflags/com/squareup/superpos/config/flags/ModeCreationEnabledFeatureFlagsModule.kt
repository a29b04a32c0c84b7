/*
 * Registers ModeCreationEnabled in the FeatureFlag set bound in AppScope, with Anvil adding the
 * module to the matching component.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.ModeCreationEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object ModeCreationEnabledFeatureFlagsModule {
  @Provides @IntoSet
  fun providesModeCreationEnabled(): FeatureFlag = ModeCreationEnabled
}
