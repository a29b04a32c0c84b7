/*
 * Dagger factory for the NetworkErrorThresholdForOutageFlag set binding, written as a stateless
 * singleton. get() forwards to the static provider, so both the instance route and the static
 * route return the same module object.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesNetworkErrorThresholdForOutageFlag()

  /**
   * Returns this object, since the factory needs no per-component instance.
   */
  @JvmStatic
  public fun create():
      RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory =
      this

  /**
   * Throws NullPointerException with this message if the module's provider returns null.
   */
  @JvmStatic
  public fun providesNetworkErrorThresholdForOutageFlag(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule.providesNetworkErrorThresholdForOutageFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
