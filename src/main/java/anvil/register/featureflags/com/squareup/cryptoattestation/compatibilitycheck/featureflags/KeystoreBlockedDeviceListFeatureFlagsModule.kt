/*
 * Contributes KeystoreBlockedDeviceList to the multibound Set<FeatureFlag> in AppScope, joining
 * the other flags registered in this package such as NfcBlockedDeviceList.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object KeystoreBlockedDeviceListFeatureFlagsModule {
    @Provides
    @IntoSet
    public fun providesKeystoreBlockedDeviceList(): FeatureFlag {
        return KeystoreBlockedDeviceList
    }
}
