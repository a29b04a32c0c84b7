/*
 * Contributes this one connection pool flag object to the set of FeatureFlag values bound in the
 * app scope, for any consumer that injects the whole set.
 */
package anvil.register.featureflags.com.squareup.http.connections

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object SharedConnectionPoolFlagEnabledFeatureFlagsModule {
  /**
   * Each graph adds this same object once to the set.
   */
  @Provides @IntoSet fun providesSharedConnectionPoolFlagEnabled(): FeatureFlag = SharedConnectionPoolFlagEnabled
}
