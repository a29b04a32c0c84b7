/*
 * Gives Dagger a Factory for the offline total stored amount limit flag. Both get() and the static
 * provider call the module method, and a null result fails.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_ProvidesOfflineTotalStoredAmountLimitFlagFactory :
    Factory<FeatureFlag> {
  override fun `get`(): FeatureFlag = providesOfflineTotalStoredAmountLimitFlag()

  /**
   * The object holds no state, so create() hands back the one shared instance instead of building
   * a new one.
   */
  @JvmStatic
  fun create(): RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_ProvidesOfflineTotalStoredAmountLimitFlagFactory
      = this

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  @JvmStatic
  fun providesOfflineTotalStoredAmountLimitFlag(): FeatureFlag = Preconditions.checkNotNull(RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule.providesOfflineTotalStoredAmountLimitFlag(),
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
