package com.squareup.checkoutflow.emoney.miryo

/**
 *
 * EMoneyMiryoWorkflow state machine.
 *
 * There are 4 states. At any given time only one state can be active.
 *
 */
internal sealed class EmoneyMiryoState {
  /**
   * ## Waiting for tap
   *
   * Waiting for a payment to be tapped on the reader.
   *
   * @param showDialog If true, show a dialog that asks the buyer if they want to continue.
   */
  data class WaitingForTap(val showDialog: Boolean) : EmoneyMiryoState()

  /**
   * ## Checking Result
   *
   * Occurs once card has been tapped and result from that interaction has been reported.
   */
  object CheckingResult : EmoneyMiryoState()

  /**
   * ## Unresolved
   *
   * The result of the Miryo transaction is unresolved.
   *
   * @property showDialog If true, show a dialog that asks the buyer if they want to continue.
   */
  data class Unresolved(
    val showDialog: Boolean,
    val isFirstMiryo: Boolean
  ) : EmoneyMiryoState()

  /**
   * ## CheckingBalance
   *
   * Checking the remaining balance on the buyer card.
   *
   */
  object CheckingBalance : EmoneyMiryoState()
}
