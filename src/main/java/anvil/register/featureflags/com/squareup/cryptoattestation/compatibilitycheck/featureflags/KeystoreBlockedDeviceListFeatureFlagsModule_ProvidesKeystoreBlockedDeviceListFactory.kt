/*
 * Gives Dagger a Factory<FeatureFlag> for KeystoreBlockedDeviceList. The object has no fields,
 * create() returns it unchanged, and get() runs the module method through a null check on every
 * call.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object KeystoreBlockedDeviceListFeatureFlagsModule_ProvidesKeystoreBlockedDeviceListFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesKeystoreBlockedDeviceList()

  /**
   * Returns this, since one stateless instance can serve every component.
   */
  @JvmStatic
  public fun create(): KeystoreBlockedDeviceListFeatureFlagsModule_ProvidesKeystoreBlockedDeviceListFactory =
      this

  /**
   * Throws NullPointerException with the given message if the module yields null; otherwise it
   * returns the module's flag.
   */
  @JvmStatic
  public fun providesKeystoreBlockedDeviceList(): FeatureFlag =
      Preconditions.checkNotNull(KeystoreBlockedDeviceListFeatureFlagsModule.providesKeystoreBlockedDeviceList(),
      "Cannot return null from a non-@Nullable @Provides method")
}
