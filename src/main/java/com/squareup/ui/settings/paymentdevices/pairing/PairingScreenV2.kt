package com.squareup.ui.settings.paymentdevices.pairing

import com.squareup.container.ContainerTreeKey
import com.squareup.settings.server.Features
import javax.inject.Inject

/**
 * Returns which screen of the pairing flow to use based on feature
 * [Features.Feature.USE_V2_PAIRING_SCREEN].
 */
class PairingScreenV2 @Inject constructor(
  private val features: Features
) {
  /**
   * Read on every access, so a feature flag change takes effect the next time the screen is
   * chosen.
   */
  val pairingScreen: ContainerTreeKey get() =
    if (features.isEnabled(Features.Feature.USE_V2_PAIRING_SCREEN)) {
      PairingBootstrapScreen
    } else {
      R12PairingScreen.INSTANCE
    }
}
