/*
 * Contributes FeatureFlagsMaxRetryBackoffSeconds to the app-scoped Set<FeatureFlag> that Dagger
 * assembles from all IntoSet providers in merged modules.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsMaxRetryBackoffSeconds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule {

  /**
   * The flag object itself is returned, so the set entry for this flag is that single object.
   */
  @Provides @IntoSet
  fun providesFeatureFlagsMaxRetryBackoffSeconds(): FeatureFlag =
      FeatureFlagsMaxRetryBackoffSeconds
}
