/*
 * Dagger factory for the home-applet setup-guide flag. It is a stateless object with no
 * dependencies, so create() returns it directly, and get() calls the module through a null check.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SetupGuideEntryPointHomeAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointHomeAppletEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Each call re-runs the checked provider, returning the same flag object every time.
   */
  public override fun `get`(): FeatureFlag = providesSetupGuideEntryPointHomeAppletEnabled()

  @JvmStatic
  public fun create(): SetupGuideEntryPointHomeAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointHomeAppletEnabledFactory =
      this

  @JvmStatic
  public fun providesSetupGuideEntryPointHomeAppletEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SetupGuideEntryPointHomeAppletEnabledFeatureFlagsModule.providesSetupGuideEntryPointHomeAppletEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
