package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.Screen

/**
 * Sheet type for the mobile payments settings
 */
sealed class MobileSettingsSdkSheet : Screen {

  /**
   * Lambda called to cancel this sheet
   */
  abstract val onCancel: () -> Unit

  /**
   * Pairing state is stored as an enum ordinal, so reordering PairingState changes what stored
   * values mean.
   */
  data class PairingReaderSheet(
    override val onCancel: () -> Unit,
    val pairingState: Int = PairingState.START_PAIRING_DEFAULT.ordinal,
    val pairingFailedDescription: String = ""
  ) : MobileSettingsSdkSheet() {

    /**
     * The ordinals of these values are what pairingState holds.
     */
    enum class PairingState {
      START_PAIRING_DEFAULT,
      PAIRING_SUCCESS,
      PAIRING_FAILED
    }
  }
}
