/*
 * Dagger factory for the OfflinePaymentAmountLimitFlag set binding, kept as a stateless singleton.
 * Callers reach the module's object through get() or the static provider.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_ProvidesOfflinePaymentAmountLimitFlagFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesOfflinePaymentAmountLimitFlag()

  /**
   * Returns the object itself, since the factory holds no fields.
   */
  @JvmStatic
  public fun create():
      RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_ProvidesOfflinePaymentAmountLimitFlagFactory =
      this

  /**
   * Fails with NullPointerException and this message if the module method returns null.
   */
  @JvmStatic
  public fun providesOfflinePaymentAmountLimitFlag(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule.providesOfflinePaymentAmountLimitFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
