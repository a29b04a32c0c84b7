/*
 * Supplies StreamingConverterFactoryFeatureFlag to Dagger through a stateless Factory singleton.
 * get() delegates to the static provider, which calls the module method and refuses null.
 */
package anvil.register.featureflags.com.squareup.server

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory :
    Factory<FeatureFlag> {
  override fun `get`(): FeatureFlag = providesStreamingConverterFactoryFeatureFlag()

  /**
   * With no state to hold, the object itself is the only factory instance.
   */
  @JvmStatic
  fun create(): StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory
      = this

  /**
   * If the module returns null, a NullPointerException with this message is thrown.
   */
  @JvmStatic
  fun providesStreamingConverterFactoryFeatureFlag(): FeatureFlag = Preconditions.checkNotNull(StreamingConverterFactoryFeatureFlagFeatureFlagsModule.providesStreamingConverterFactoryFeatureFlag(),
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
