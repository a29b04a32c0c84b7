/*
 * Dagger Factory for the max retry backoff flag, which routes get through a static provider that
 * calls the module and null-checks its result.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsMaxRetryBackoffSecondsFactory : Factory<FeatureFlag> {
  /**
   * Delegates on each call, and no value is stored in the factory.
   */
  override fun `get`(): FeatureFlag = providesFeatureFlagsMaxRetryBackoffSeconds()

  /**
   * The factory is a stateless object, so create returns that same object.
   */
  @JvmStatic
  public fun create():
      FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsMaxRetryBackoffSecondsFactory =
      FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsMaxRetryBackoffSecondsFactory

  /**
   * A null from the module fails here with NullPointerException carrying this message.
   */
  @JvmStatic
  public fun providesFeatureFlagsMaxRetryBackoffSeconds(): FeatureFlag =
      Preconditions.checkNotNull(FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule.providesFeatureFlagsMaxRetryBackoffSeconds(),
          "Cannot return null from a non-@Nullable @Provides method")
}
