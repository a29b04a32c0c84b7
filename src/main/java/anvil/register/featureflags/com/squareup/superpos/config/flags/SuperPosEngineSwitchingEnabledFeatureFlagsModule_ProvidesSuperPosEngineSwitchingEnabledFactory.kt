/*
 * Wraps the module's SuperPosEngineSwitchingEnabled provider in a stateless singleton
 * Factory<FeatureFlag>. get funnels through the static method, which calls the module and
 * null-checks the result.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSuperPosEngineSwitchingEnabled()

  // Returns this object because the factory carries no state or inputs.
  @JvmStatic
  fun `create`():
      SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory
      = this

  // Fails with a NullPointerException and this message if the module returns null.
  @JvmStatic
  fun providesSuperPosEngineSwitchingEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SuperPosEngineSwitchingEnabledFeatureFlagsModule.providesSuperPosEngineSwitchingEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
