/*
 * Adapts the module's disk usage reduction flag to Dagger's Factory<FeatureFlag> contract. get,
 * the static provider and the module method form one call chain, with a null check in the middle.
 * The factory itself carries no state.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object LogdriverDiskUsageReductionEnabledFeatureFlagsModule_ProvidesLogdriverDiskUsageReductionEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Each call goes back to the module, so no value is cached here.
   */
  public override fun `get`(): FeatureFlag = providesLogdriverDiskUsageReductionEnabled()

  /**
   * create hands back this object, not a new factory.
   */
  @JvmStatic
  public fun create(): LogdriverDiskUsageReductionEnabledFeatureFlagsModule_ProvidesLogdriverDiskUsageReductionEnabledFactory
      = LogdriverDiskUsageReductionEnabledFeatureFlagsModule_ProvidesLogdriverDiskUsageReductionEnabledFactory

  /**
   * A null from the module produces a NullPointerException with this message.
   */
  @JvmStatic
  public fun providesLogdriverDiskUsageReductionEnabled(): FeatureFlag =
      Preconditions.checkNotNull(LogdriverDiskUsageReductionEnabledFeatureFlagsModule.providesLogdriverDiskUsageReductionEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
