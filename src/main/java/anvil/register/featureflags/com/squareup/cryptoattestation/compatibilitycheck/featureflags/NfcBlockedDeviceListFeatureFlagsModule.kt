/*
 * Makes NfcBlockedDeviceList one entry of the app-scoped Set<FeatureFlag>, using the same
 * contribution pattern as KeystoreBlockedDeviceList.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.NfcBlockedDeviceList
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object NfcBlockedDeviceListFeatureFlagsModule {
    @Provides
    @IntoSet
    public fun providesNfcBlockedDeviceList(): FeatureFlag {
        return NfcBlockedDeviceList
    }
}
