/*
 * Supplies NfcBlockedDeviceList through a field-free Factory<FeatureFlag>. create() returns the
 * object itself, and get() delegates to the static provider, which calls the module and checks the
 * result for null.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NfcBlockedDeviceListFeatureFlagsModule_ProvidesNfcBlockedDeviceListFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesNfcBlockedDeviceList()

  /**
   * Needs no arguments because the module method depends on nothing.
   */
  @JvmStatic
  public fun create(): NfcBlockedDeviceListFeatureFlagsModule_ProvidesNfcBlockedDeviceListFactory =
      this

  /**
   * A null result fails here with NullPointerException rather than later, when the set is read.
   */
  @JvmStatic
  public fun providesNfcBlockedDeviceList(): FeatureFlag =
      Preconditions.checkNotNull(NfcBlockedDeviceListFeatureFlagsModule.providesNfcBlockedDeviceList(),
      "Cannot return null from a non-@Nullable @Provides method")
}
