/*
 * Supplies SuperPosAllowRstEmailSessionEnabled to Dagger as a Factory<FeatureFlag> singleton. get
 * and the static providesSuperPosAllowRstEmailSessionEnabled share one path: call the module's
 * provider, then reject a null result.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule_ProvidesSuperPosAllowRstEmailSessionEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSuperPosAllowRstEmailSessionEnabled()

  // Returns this object, since the factory needs no dependencies or per-instance state.
  @JvmStatic
  fun `create`():
      SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule_ProvidesSuperPosAllowRstEmailSessionEnabledFactory
      = this

  // checkNotNull throws NullPointerException with the message below when the module yields null; a
  // non-null flag is returned as is.
  @JvmStatic
  fun providesSuperPosAllowRstEmailSessionEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule.providesSuperPosAllowRstEmailSessionEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
