package com.squareup.tenderpayment.sellercashreceived

import shadow.com.squareup.workflow.WorkflowAction

/**
 * Shared by the timer and the button, so either one ends the workflow with the same output.
 */
object ContinueAction : WorkflowAction<Unit, SellerCashReceivedDone> {
  override fun WorkflowAction.Updater<Unit, SellerCashReceivedDone>.apply() {
    setOutput(SellerCashReceivedDone)
  }
}
