/*
 * Dagger Factory for the stale flag days flag, in which get calls a static provider that invokes
 * the module and null-checks the result.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object FeatureFlagsStaleFlagNumDaysFeatureFlagsModule_ProvidesFeatureFlagsStaleFlagNumDaysFactory : Factory<FeatureFlag> {
  /**
   * Delegates on each call without storing the value.
   */
  override fun `get`(): FeatureFlag = providesFeatureFlagsStaleFlagNumDays()

  /**
   * create returns this same stateless object.
   */
  @JvmStatic
  public fun create():
      FeatureFlagsStaleFlagNumDaysFeatureFlagsModule_ProvidesFeatureFlagsStaleFlagNumDaysFactory =
      FeatureFlagsStaleFlagNumDaysFeatureFlagsModule_ProvidesFeatureFlagsStaleFlagNumDaysFactory

  /**
   * A null from the module throws NullPointerException with this message.
   */
  @JvmStatic
  public fun providesFeatureFlagsStaleFlagNumDays(): FeatureFlag =
      Preconditions.checkNotNull(FeatureFlagsStaleFlagNumDaysFeatureFlagsModule.providesFeatureFlagsStaleFlagNumDays(),
          "Cannot return null from a non-@Nullable @Provides method")
}
