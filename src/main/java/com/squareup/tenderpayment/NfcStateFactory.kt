/*
 * Collapses three inputs into one NfcState for the payment-method UI: device NFC support, the
 * connected readers' capabilities, and whether the NFC field should be on. The when branches are
 * tried in order and the first match wins, so device support always yields AVAILABLE.
 */
package com.squareup.tenderpayment

import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_IS_IN_PAYMENT
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState.AVAILABLE
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState.AVAILABLE_WITHOUT_TAP
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState.DISABLED
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState.TIMED_OUT
import com.squareup.settings.server.AccountStatusSettings
import javax.inject.Inject

class NfcStateFactory @Inject constructor(
  private val settings: AccountStatusSettings
) {
  /**
   * Maps various states into a single [NfcState] for UI purposes:
   *
   *  - device has NFC support (HODOR)
   *  - [areContactlessReadersReadyForPayments]
   *  - [hasPaymentStartedOnContactlessReader]
   */
  fun create(
    isHodor: Boolean,
    readerCapabilities: Set<ConnectedReaderCapabilities>,
    shouldEnableNfcField: Boolean
  ): NfcState = when {
    // If the device has nfc support, then contactless readers are available.
    isHodor -> AVAILABLE
    // Reached only without device NFC support. If the account doesn't accept cards, or no reader
    // reports SUPPORTS_TAP_AND_HAS_SS, the state is DISABLED whatever the field flag says.
    !areContactlessReadersReadyForPayments(readerCapabilities) -> DISABLED
    !shouldEnableNfcField -> AVAILABLE_WITHOUT_TAP
    // With the field enabled, a reader already in a payment gives AVAILABLE. Otherwise the state
    // falls through to TIMED_OUT.
    hasPaymentStartedOnContactlessReader(readerCapabilities) -> AVAILABLE
    else -> TIMED_OUT
  }

  private fun areContactlessReadersReadyForPayments(capabilities: Set<ConnectedReaderCapabilities>) =
    settings.onboardingSettings.acceptsCards() && SUPPORTS_TAP_AND_HAS_SS in capabilities

  private fun hasPaymentStartedOnContactlessReader(capabilities: Set<ConnectedReaderCapabilities>) =
    SUPPORTS_TAP_AND_IS_IN_PAYMENT in capabilities
}
