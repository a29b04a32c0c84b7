/*
 * Exposes DoNotUseInternetValidationFlag as a Factory<FeatureFlag>. Both create() and get()
 * resolve to this one object, and get() ends in the module method with a null check, so there is
 * no per-component state.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory :
    Factory<FeatureFlag> {
  /**
   * Delegates to the static provider so that the factory path and the direct static path return
   * the same checked value.
   */
  public override fun `get`(): FeatureFlag = providesDoNotUseInternetValidationFlag()

  @JvmStatic
  public fun create(): DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory =
      this

  /**
   * If the module returned null, checkNotNull would throw here instead of letting null into the
   * flag set.
   */
  @JvmStatic
  public fun providesDoNotUseInternetValidationFlag(): FeatureFlag =
      Preconditions.checkNotNull(DoNotUseInternetValidationFlagFeatureFlagsModule.providesDoNotUseInternetValidationFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
