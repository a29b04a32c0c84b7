/*
 * Supplies the outage duration flag to Dagger through a stateless Factory. get() goes through the
 * static provider, which calls the module and rejects null.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_ProvidesOutageDurationFlagFactory :
    Factory<FeatureFlag> {
  override fun `get`(): FeatureFlag = providesOutageDurationFlag()

  /**
   * Returns the singleton itself, because the factory keeps no state.
   */
  @JvmStatic
  fun create(): RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_ProvidesOutageDurationFlagFactory
      = this

  /**
   * A null from the module ends in a NullPointerException that carries this message.
   */
  @JvmStatic
  fun providesOutageDurationFlag(): FeatureFlag = Preconditions.checkNotNull(RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule.providesOutageDurationFlag(),
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
