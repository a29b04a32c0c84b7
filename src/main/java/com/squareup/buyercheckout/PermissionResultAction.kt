/*
 * Maps the result of a permission request to a workflow action that resolves the
 * WaitingForCancelPermission state. Both actions require that the workflow is still in that state
 * when they are applied, and throw IllegalStateException otherwise. On success the stored event is
 * logged and the deferred action runs; on cancellation the state held before the request is
 * restored.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.WaitingForCancelPermission
import com.squareup.permissionworkflow.PermissionRequestOutput
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.applyTo

internal class PermissionResultAction(
  private val workflow: RealBuyerCheckoutWorkflow
) :
    (PermissionRequestOutput) -> WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override operator fun invoke(
    result: PermissionRequestOutput
  ) = when (result) {
    is PermissionRequestOutput.Success -> {
      object : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
        override fun toString() = "WorkflowAction()@${hashCode()}"

        override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
          val permission = nextState as? WaitingForCancelPermission ?: error(
              "PermissionRequestOutput.Success expected to be " +
                  "in ${WaitingForCancelPermission::class}, but was $nextState"
          )
          // The stored log entry is optional, and when it is null nothing is logged.
          permission.log?.let(workflow.analytics::logEvent)
          // Applies the deferred action to the waiting state itself, so it runs against the state
          // it was wrapped around, then adopts its resulting state and any output.
          val (state, output) = permission.ifGrantedAction.applyTo(permission)
          nextState = state
          output?.let(this::setOutput)
        }
      }
    }

    is PermissionRequestOutput.Cancelled -> {
      object : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
        override fun toString() = "WorkflowAction()@${hashCode()}"

        override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
          val permission = nextState as? WaitingForCancelPermission ?: error(
              "PermissionRequestOutput.Cancelled expected to be " +
                  "in ${WaitingForCancelPermission::class}, but was $nextState"
          )
          nextState = permission.fromState
        }
      }
    }
  }
}
