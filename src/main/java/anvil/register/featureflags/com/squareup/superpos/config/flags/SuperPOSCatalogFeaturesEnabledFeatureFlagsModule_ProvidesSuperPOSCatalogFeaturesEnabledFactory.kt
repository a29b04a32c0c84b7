/*
 * Exposes the module's SuperPOSCatalogFeaturesEnabled provider as a stateless
 * Factory<FeatureFlag>; both get and the static entry point reach the module through one
 * null-checked method.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SuperPOSCatalogFeaturesEnabledFeatureFlagsModule_ProvidesSuperPOSCatalogFeaturesEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSuperPOSCatalogFeaturesEnabled()

  // The singleton object is its own factory instance, so every create call returns it.
  @JvmStatic
  fun `create`():
      SuperPOSCatalogFeaturesEnabledFeatureFlagsModule_ProvidesSuperPOSCatalogFeaturesEnabledFactory
      = this

  // A null from the module fails here with a NullPointerException carrying this message.
  @JvmStatic
  fun providesSuperPOSCatalogFeaturesEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SuperPOSCatalogFeaturesEnabledFeatureFlagsModule.providesSuperPOSCatalogFeaturesEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
