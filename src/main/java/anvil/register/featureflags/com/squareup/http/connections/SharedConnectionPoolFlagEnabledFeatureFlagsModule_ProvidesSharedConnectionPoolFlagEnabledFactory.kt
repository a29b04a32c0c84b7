/*
 * Wraps the module's flag provider in a Dagger Factory<FeatureFlag>. Calls to get go through the
 * static provider to the module method, and the result is null-checked on the way. The object
 * keeps no state.
 */
package anvil.register.featureflags.com.squareup.http.connections

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesSharedConnectionPoolFlagEnabled()

  /**
   * Returns this object itself, so every caller shares one instance.
   */
  @JvmStatic
  public fun create(): SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory
      = SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory

  /**
   * A null result causes a NullPointerException carrying this message rather than a null set
   * element.
   */
  @JvmStatic
  public fun providesSharedConnectionPoolFlagEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SharedConnectionPoolFlagEnabledFeatureFlagsModule.providesSharedConnectionPoolFlagEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
