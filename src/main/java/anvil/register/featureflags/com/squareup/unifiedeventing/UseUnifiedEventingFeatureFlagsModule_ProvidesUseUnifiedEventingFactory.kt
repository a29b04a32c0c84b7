/*
 * Dagger Factory for the UseUnifiedEventing provider: get() goes through the static method, which
 * calls the module and checks the result for null.
 */
package anvil.register.featureflags.com.squareup.unifiedeventing

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `UseUnifiedEventingFeatureFlagsModule_ProvidesUseUnifiedEventingFactory` :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesUseUnifiedEventing()

  /**
   * create() hands back this stateless object rather than building a new factory.
   */
  @JvmStatic
  public fun `create`():
      UseUnifiedEventingFeatureFlagsModule_ProvidesUseUnifiedEventingFactory
      = this

  @JvmStatic
  public fun `providesUseUnifiedEventing`(): FeatureFlag =
      Preconditions.checkNotNull(
        UseUnifiedEventingFeatureFlagsModule.providesUseUnifiedEventing(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
