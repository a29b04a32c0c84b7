/*
 * Stateless Dagger factory for the OfflineEnabledFlag set binding. create() returns the singleton,
 * and get() delegates to the static provider, which reads the module object.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesOfflineEnabledFlag()

  @JvmStatic
  public fun create():
      RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory =
      this

  /**
   * A null from the module stops here with NullPointerException, so null never reaches the set.
   */
  @JvmStatic
  public fun providesOfflineEnabledFlag(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule.providesOfflineEnabledFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
