/*
 * Dagger factory for the mode-creation flag. It keeps no state, returns itself from create(), and
 * null-checks the module result on every get().
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object ModeCreationEnabledFeatureFlagsModule_ProvidesModeCreationEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Delegates to the checked static provider, so every call returns the same object.
   */
  public override fun `get`(): FeatureFlag = providesModeCreationEnabled()

  @JvmStatic
  public fun create(): ModeCreationEnabledFeatureFlagsModule_ProvidesModeCreationEnabledFactory =
      this

  @JvmStatic
  public fun providesModeCreationEnabled(): FeatureFlag =
      Preconditions.checkNotNull(ModeCreationEnabledFeatureFlagsModule.providesModeCreationEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
