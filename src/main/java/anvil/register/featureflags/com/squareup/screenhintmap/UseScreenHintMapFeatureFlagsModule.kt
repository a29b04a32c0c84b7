/*
 * Registers the UseScreenHintMap object in the app-scoped multibound Set<FeatureFlag>. Anvil
 * merges this module into the AppScope component automatically.
 */
package anvil.register.featureflags.com.squareup.screenhintmap

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.screenhintmap.UseScreenHintMap

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object UseScreenHintMapFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesUseScreenHintMap(): FeatureFlag =
      UseScreenHintMap
}
