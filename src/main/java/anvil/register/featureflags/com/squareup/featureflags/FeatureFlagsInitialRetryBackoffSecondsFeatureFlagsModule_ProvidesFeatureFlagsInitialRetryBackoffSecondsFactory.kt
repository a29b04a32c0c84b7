/*
 * Dagger Factory for the initial retry backoff flag, where get and the static provider both call
 * the module's provides method and reject a null result.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsInitialRetryBackoffSecondsFactory : Factory<FeatureFlag> {
  /**
   * Each call goes through the static provider, so the factory caches nothing itself.
   */
  override fun `get`(): FeatureFlag = providesFeatureFlagsInitialRetryBackoffSeconds()

  /**
   * create hands back this object itself, since the factory holds no state.
   */
  @JvmStatic
  public fun create():
      FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsInitialRetryBackoffSecondsFactory =
      FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsInitialRetryBackoffSecondsFactory

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null.
   */
  @JvmStatic
  public fun providesFeatureFlagsInitialRetryBackoffSeconds(): FeatureFlag =
      Preconditions.checkNotNull(FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule.providesFeatureFlagsInitialRetryBackoffSeconds(),
          "Cannot return null from a non-@Nullable @Provides method")
}
