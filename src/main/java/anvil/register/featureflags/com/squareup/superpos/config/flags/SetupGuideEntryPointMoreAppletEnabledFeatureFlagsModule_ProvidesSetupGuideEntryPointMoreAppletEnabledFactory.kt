/*
 * Hands the SetupGuideEntryPointMoreAppletEnabled flag to Dagger through a stateless singleton
 * Factory. get routes through the static provides method, which calls the module's provider and
 * checks its result.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointMoreAppletEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSetupGuideEntryPointMoreAppletEnabled()

  // Returns this object itself because the factory holds no state and takes no dependencies.
  @JvmStatic
  fun `create`():
      SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointMoreAppletEnabledFactory
      = this

  // Throws NullPointerException with the given message if the module returns null; otherwise the
  // flag passes through unchanged.
  @JvmStatic
  fun providesSetupGuideEntryPointMoreAppletEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule.providesSetupGuideEntryPointMoreAppletEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
