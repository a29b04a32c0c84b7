/*
 * Output-only action that emits SellerCashReceivedDone, ending the workflow that handles it.
 */
package com.squareup.tenderpayment.sellercashreceived

import shadow.com.squareup.workflow.WorkflowAction

object ContinueAction : WorkflowAction<Nothing, SellerCashReceivedDone> {
  override fun WorkflowAction.Updater<Nothing, SellerCashReceivedDone>.apply() {
    setOutput(SellerCashReceivedDone)
  }
}
