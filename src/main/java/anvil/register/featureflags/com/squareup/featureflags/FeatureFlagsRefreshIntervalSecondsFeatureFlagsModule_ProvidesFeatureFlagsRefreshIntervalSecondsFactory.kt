/*
 * Dagger Factory for the refresh interval flag, where get and the static provider both reach the
 * module's provides method and fail on a null result.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule_ProvidesFeatureFlagsRefreshIntervalSecondsFactory : Factory<FeatureFlag> {
  /**
   * Forwards to the static provider on every call, with no caching in this object.
   */
  override fun `get`(): FeatureFlag = providesFeatureFlagsRefreshIntervalSeconds()

  /**
   * create returns the stateless factory object itself.
   */
  @JvmStatic
  public fun create():
      FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule_ProvidesFeatureFlagsRefreshIntervalSecondsFactory =
      FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule_ProvidesFeatureFlagsRefreshIntervalSecondsFactory

  /**
   * checkNotNull throws NullPointerException with this message when the module yields null.
   */
  @JvmStatic
  public fun providesFeatureFlagsRefreshIntervalSeconds(): FeatureFlag =
      Preconditions.checkNotNull(FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule.providesFeatureFlagsRefreshIntervalSeconds(),
          "Cannot return null from a non-@Nullable @Provides method")
}
