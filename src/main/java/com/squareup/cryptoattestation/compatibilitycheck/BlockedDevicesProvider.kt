/*
 * Exposes the NFC and keystore blocked-device lists from feature flags as StateFlows of nullable
 * strings. Each property calls featureFlagsClient.latest on every access instead of keeping the
 * flow.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.NfcBlockedDeviceList
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class BlockedDevicesProvider @Inject constructor(private val featureFlagsClient: FeatureFlagsClient) {
  val nfcIncompatibleDevices: StateFlow<String?>
    get() = featureFlagsClient.latest(NfcBlockedDeviceList)
  val keystoreIncompatibleDevices: StateFlow<String?>
    get() = featureFlagsClient.latest(KeystoreBlockedDeviceList)
}
