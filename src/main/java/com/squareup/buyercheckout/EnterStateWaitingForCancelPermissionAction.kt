/*
 * Wraps the current cart, tipping or payment-prompt state in WaitingForCancelPermission, so that a
 * cancel or back request is held until permission is decided. The new state stores the action to
 * run if permission is granted, the optional event to log, and the original state so the flow can
 * return to it.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InBuyerCart
import com.squareup.buyercheckout.BuyerCheckoutState.InPaymentPrompt
import com.squareup.buyercheckout.BuyerCheckoutState.InTipping
import com.squareup.buyercheckout.BuyerCheckoutState.WaitingForCancelPermission
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Enters [BuyerCheckoutState.WaitingForCancelPermission] from either the buyer cart, payment
 * prompt or buyer tipping UI.
 */
internal class EnterStateWaitingForCancelPermissionAction(
  private val name: String,
  private val ifGranted: WorkflowAction<BuyerCheckoutState, TenderPaymentOutput>,
  private val log: EventStreamEvent?
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    val nextState = updater.nextState
    // check throws IllegalStateException for any other state, including an existing
    // WaitingForCancelPermission, so these wrappers never nest.
    check(
        nextState is InPaymentPrompt ||
            nextState is InTipping ||
            nextState is InBuyerCart
    ) {
      "Calling enterStateWaitingForCancelPermission from unexpected state ${updater.nextState}"
    }
    updater.nextState = WaitingForCancelPermission(
        nextState,
        ifGranted,
        log
    )
  }
}
