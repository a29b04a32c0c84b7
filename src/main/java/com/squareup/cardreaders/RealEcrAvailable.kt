/*
 * Decides whether ECR can be used by combining three checks: the key-provider requirement, the
 * ENABLE_ECR feature flag and NFC hardware support. The properties read the flag synchronously,
 * while available re-runs the device checks each time the flag's flow emits.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealEcrAvailable @Inject constructor(
  val features: Features,
  val nfcAdapter: NfcAdapterShim,
  val hieroglyphKeyProviderRequirementChecker: HieroglyphKeyProviderRequirementChecker
) : EcrAvailable {

  /**
   * True only when all three checks pass; && short-circuits, so supportsNfc is not queried when an
   * earlier check fails.
   */
  override val isAvailable: Boolean get() {
    return hieroglyphKeyProviderRequirementChecker.meetsRequirement &&
      features.allEnabled(Feature.ENABLE_ECR) &&
      nfcAdapter.supportsNfc()
  }

  override fun isDeviceCompatible(): Boolean {
    // does not include checking all features enabled,
    // only the device requirements of isAvailable()
    return hieroglyphKeyProviderRequirementChecker.meetsRequirement && nfcAdapter.supportsNfc()
  }

  /**
   * Reports the flag alone, so it can be true on a device where isDeviceCompatible is false.
   */
  override fun isAccountEligible(): Flow<Boolean> {
    return features.latest(Feature.ENABLE_ECR)
  }

  override fun available(): Flow<Boolean> {
    return features.latest(Feature.ENABLE_ECR)
      .map {
        // meetsRequirement and supportsNfc are read again on each emission rather than captured
        // once when the flow is built.
        hieroglyphKeyProviderRequirementChecker.meetsRequirement && it && nfcAdapter.supportsNfc()
      }
  }

  /**
   * Adds whether NFC is currently switched on, so this can be false on a device where isAvailable
   * is true.
   */
  override val isAvailableAndNfcEnabled: Boolean get() {
    return isAvailable && nfcAdapter.isEnabled()
  }
}

/**
 * Returns false at the first disabled feature; with no arguments the loop body never runs and the
 * result is true.
 */
private fun Features.allEnabled(vararg features: Feature): Boolean {
  for (feature in features) {
    if (!isEnabled(feature)) {
      return false
    }
  }
  return true
}
