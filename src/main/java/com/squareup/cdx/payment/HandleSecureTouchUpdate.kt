/*
 * Moves a Started payment to ShowingSecureTouchPinPad, keeping the current reader and taking the
 * PIN request data from the reader output given at construction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.workflow1.WorkflowAction

private class HandleSecureTouchUpdate(
  private val readerOutput: SecureTouchFeatureOutput
) : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.Started
) -> Unit {

  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.Started,
  ) {
    // readerOutput must be an ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad, or this cast
    // throws ClassCastException.
    safeAction.state =
      CardreaderEmvPaymentState.ShowingSecureTouchPinPad(
        currentState.reader,
        (readerOutput as ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad).secureTouchPinRequestData
      )
  }
}
