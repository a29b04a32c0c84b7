/*
 * Places StreamingConverterFactoryFeatureFlag in the AppScope Set<FeatureFlag>. The @IntoSet
 * provider makes it one element among the flags that other modules contribute, not a separate
 * binding.
 */
package anvil.register.featureflags.com.squareup.server

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.server.StreamingConverterFactoryFeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object StreamingConverterFactoryFeatureFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesStreamingConverterFactoryFeatureFlag(): FeatureFlag {
    return StreamingConverterFactoryFeatureFlag
  }
}
