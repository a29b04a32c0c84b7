/*
 * Reacts to the permission answer in the quick-enable flow: a grant finishes with Enable, and a
 * denial puts the state back to ShowingScreen without producing a result.
 */
package com.squareup.ui.buyer.storeandforward

import com.squareup.ui.buyer.workflow.BuyerWorkflowResult
import shadow.com.squareup.workflow.WorkflowAction

internal sealed class RequestingPermissionAction : WorkflowAction<StoreAndForwardQuickEnableState,
    BuyerWorkflowResult.StoreAndForwardQuickEnableResult> {

  /** User granted permission. */
  object Granted : RequestingPermissionAction() {
    override fun WorkflowAction.Mutator<StoreAndForwardQuickEnableState>.apply():
        BuyerWorkflowResult.StoreAndForwardQuickEnableResult? {
      return BuyerWorkflowResult.StoreAndForwardQuickEnableResult.Enable
    }
  }

  /** User denied permission. */
  object Denied : RequestingPermissionAction() {
    override fun WorkflowAction.Mutator<StoreAndForwardQuickEnableState>.apply():
        BuyerWorkflowResult.StoreAndForwardQuickEnableResult? {
      state = StoreAndForwardQuickEnableState.ShowingScreen
      // A null output leaves the workflow running, so the offline payments screen is shown again.
      return null
    }
  }
}
