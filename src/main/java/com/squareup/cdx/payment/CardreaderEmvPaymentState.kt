package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.securetouch.SecureTouchPinRequestData

/**
 * State of an EMV payment, holding the [Cardreader] the payment runs on.
 */
sealed class CardreaderEmvPaymentState : DebugMessage {
  /**
   * Nullable only because WaitingToStart may not know its reader yet; every later state requires
   * one.
   */
  abstract val reader: ConnectedSmart?

  /** The payment has not started yet; the reader may not be known. */
  data class WaitingToStart(override val reader: ConnectedSmart?) :
    CardreaderEmvPaymentState()

  /** The payment has started on the reader. */
  data class Started(override val reader: ConnectedSmart) : CardreaderEmvPaymentState()

  /** The state where the software keypad is shown. */
  data class ShowingSecureTouchPinPad(
    override val reader: ConnectedSmart,
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : CardreaderEmvPaymentState()

  /** The state where the payment is being cancelled. */
  data class Cancelling(
    override val reader: ConnectedSmart,
    val reason: String
  ) : CardreaderEmvPaymentState() {
    // Logs only the reason so that the reader is left out of the debug message.
    override fun safeToString() = "Cancelling(reason=$reason)"
  }
}
