/*
 * Stateless Dagger factory for the ForceFailedPaymentServerHealthCheckFlag set binding. The
 * component may call the static provider directly or go through create() and get(), and both
 * routes end in the same module call.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesForceFailedPaymentServerHealthCheckFlag()

  /**
   * Hands back the singleton instead of allocating, since nothing is injected into this factory.
   */
  @JvmStatic
  public fun create():
      RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory =
      this

  /**
   * Guards the module's return value and throws NullPointerException with the given message on
   * null.
   */
  @JvmStatic
  public fun providesForceFailedPaymentServerHealthCheckFlag(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule.providesForceFailedPaymentServerHealthCheckFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
