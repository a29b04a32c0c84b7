package com.squareup.sdk.mobilepayments.payment.emoney.miryo

/**
 * State of the e-money Miryo workflow.
 */
internal sealed class EmoneyMiryoState {
  /**
   * The outcome of the charge is unresolved.
   */
  data class Unresolved(val isFirstMiryo: Boolean) : EmoneyMiryoState()

  /** Waiting for the card to be tapped. */
  data object WaitingForTap : EmoneyMiryoState()

  /** Checking the balance. */
  data object CheckingBalance : EmoneyMiryoState()

  /**
   * Checking the result of the charge.
   */
  data object CheckingResult : EmoneyMiryoState()
}
