/*
 * Adds the UseUnifiedEventing object to the Set<FeatureFlag> multibinding of every Dagger
 * component that Anvil merges for AppScope.
 */
package anvil.register.featureflags.com.squareup.unifiedeventing

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.unifiedeventing.UseUnifiedEventing

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object UseUnifiedEventingFeatureFlagsModule {

  /**
   * Each call returns that same object as one element of the set.
   */
  @Provides @IntoSet fun providesUseUnifiedEventing(): FeatureFlag = UseUnifiedEventing

}
