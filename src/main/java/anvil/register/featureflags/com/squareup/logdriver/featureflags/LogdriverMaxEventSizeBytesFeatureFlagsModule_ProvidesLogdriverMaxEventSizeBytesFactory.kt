/*
 * Gives Dagger a Factory<FeatureFlag> for the max event size flag. get leads to the static
 * provider, then to the module method, with a null check on the returned value. The object keeps
 * no state.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object LogdriverMaxEventSizeBytesFeatureFlagsModule_ProvidesLogdriverMaxEventSizeBytesFactory :
    Factory<FeatureFlag> {
  /**
   * No caching; the module is asked on each call.
   */
  public override fun `get`(): FeatureFlag = providesLogdriverMaxEventSizeBytes()

  @JvmStatic
  public fun create(): LogdriverMaxEventSizeBytesFeatureFlagsModule_ProvidesLogdriverMaxEventSizeBytesFactory
      = LogdriverMaxEventSizeBytesFeatureFlagsModule_ProvidesLogdriverMaxEventSizeBytesFactory

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  @JvmStatic
  public fun providesLogdriverMaxEventSizeBytes(): FeatureFlag =
      Preconditions.checkNotNull(LogdriverMaxEventSizeBytesFeatureFlagsModule.providesLogdriverMaxEventSizeBytes(),
      "Cannot return null from a non-@Nullable @Provides method")
}
