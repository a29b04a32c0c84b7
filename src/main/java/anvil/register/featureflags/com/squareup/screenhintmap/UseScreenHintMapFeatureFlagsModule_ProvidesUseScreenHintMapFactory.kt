/*
 * Stateless Dagger factory for the UseScreenHintMap set binding. get() and the static provider
 * share one path, which reads the module object and null-checks the result.
 */
package anvil.register.featureflags.com.squareup.screenhintmap

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object UseScreenHintMapFeatureFlagsModule_ProvidesUseScreenHintMapFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesUseScreenHintMap()

  @JvmStatic
  public fun create(): UseScreenHintMapFeatureFlagsModule_ProvidesUseScreenHintMapFactory = this

  /**
   * If the module returns null, this fails fast with NullPointerException rather than putting null
   * into the flag set.
   */
  @JvmStatic
  public fun providesUseScreenHintMap(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(UseScreenHintMapFeatureFlagsModule.providesUseScreenHintMap(),
      "Cannot return null from a non-@Nullable @Provides method")
}
