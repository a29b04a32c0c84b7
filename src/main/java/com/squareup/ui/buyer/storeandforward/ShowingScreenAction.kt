/*
 * Reacts to the quick-enable screen's buttons, and each action first logs an analytics event.
 * Cancelling finishes with Cancel. Enabling switches the state to RequestingPermission and emits
 * nothing, so Granted or Denied from RequestingPermissionAction then decides the outcome.
 */
package com.squareup.ui.buyer.storeandforward

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult
import shadow.com.squareup.workflow.WorkflowAction

internal sealed class ShowingScreenAction : WorkflowAction<StoreAndForwardQuickEnableState,
    BuyerWorkflowResult.StoreAndForwardQuickEnableResult> {

  /** User refused to enable offline payments; the payment is cancelled. */
  data class CancelPayment(
    private val analytics: StoreAndForwardAnalytics
  ) : ShowingScreenAction() {
    override fun WorkflowAction.Mutator<StoreAndForwardQuickEnableState>.apply():
        BuyerWorkflowResult.StoreAndForwardQuickEnableResult? {
      // The refusal is logged before returning, so it is recorded even though the workflow ends
      // here.
      analytics.logQuickEnableRefused()
      return BuyerWorkflowResult.StoreAndForwardQuickEnableResult.Cancel
    }
  }

  /** Enable button pressed. */
  data class EnableOfflinePayments(
    private val analytics: StoreAndForwardAnalytics
  ) : ShowingScreenAction() {
    override fun WorkflowAction.Mutator<StoreAndForwardQuickEnableState>.apply():
        BuyerWorkflowResult.StoreAndForwardQuickEnableResult? {
      analytics.logQuickEnableAccepted()
      // There is no output yet, because the final result waits on the permission answer.
      state = StoreAndForwardQuickEnableState.RequestingPermission
      return null
    }
  }
}
