/*
 * Serves SuperPosUiEnabled to Dagger as a stateless singleton Factory<FeatureFlag>. get and the
 * static provider both call the module's method, then null-check its result.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SuperPosUiEnabledFeatureFlagsModule_ProvidesSuperPosUiEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSuperPosUiEnabled()

  // Returns this object, because the factory holds nothing to configure.
  @JvmStatic
  fun `create`():
      SuperPosUiEnabledFeatureFlagsModule_ProvidesSuperPosUiEnabledFactory = this

  // A null from the module raises NullPointerException with this message.
  @JvmStatic
  fun providesSuperPosUiEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SuperPosUiEnabledFeatureFlagsModule.providesSuperPosUiEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
