/*
 * Dagger factory for the mode-recommendation flag. Being a dependency-free object, it serves as
 * its own instance, and get() routes through a null-checked static provider.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object ModeRecommendationEnabledFeatureFlagsModule_ProvidesModeRecommendationEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Each call goes through the null check below and returns the same flag object.
   */
  public override fun `get`(): FeatureFlag = providesModeRecommendationEnabled()

  @JvmStatic
  public fun create(): ModeRecommendationEnabledFeatureFlagsModule_ProvidesModeRecommendationEnabledFactory =
      this

  @JvmStatic
  public fun providesModeRecommendationEnabled(): FeatureFlag =
      Preconditions.checkNotNull(ModeRecommendationEnabledFeatureFlagsModule.providesModeRecommendationEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
