/*
 * Outputs of the payment input handler observable. Each is either a wrapped PaymentEvent or one of
 * four contactless reader status changes, which come from the NFC status callbacks.
 */
package com.squareup.tenderpayment

import com.squareup.ui.main.errors.PaymentEvent

/**
 * Wrapper for events emitted by a PaymentInputHandler.
 */
sealed class PaymentInputHandlerOutput {
  class PaymentEventReceived(val paymentEvent: PaymentEvent) : PaymentInputHandlerOutput()

  sealed class NfcStatusChanged : PaymentInputHandlerOutput() {
    object ContactlessReaderReadyForPayment : NfcStatusChanged()

    object ContactlessReaderTimedOut : NfcStatusChanged()

    object ContactlessReaderAdded : NfcStatusChanged()

    object ContactlessReaderRemoved : NfcStatusChanged()
  }
}
