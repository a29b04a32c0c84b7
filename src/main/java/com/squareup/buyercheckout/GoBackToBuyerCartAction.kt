/*
 * Leaves the cancel confirmation by building a fresh buyer cart from the data of the state the
 * confirmation was opened from.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InBuyerCart
import com.squareup.buyercheckout.BuyerCheckoutState.InPaymentPrompt
import com.squareup.buyercheckout.BuyerCheckoutState.WaitingForCancelPermission
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/** Returns from cancel confirmation back into the buyer cart. */
internal class GoBackToBuyerCartAction(
  private val name: String,
  private val workflow: RealBuyerCheckoutWorkflow
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    with(updater.nextState) {
      // Inside with, this is the updater's current state; the check smart-casts it so fromState
      // can be read.
      check(this is WaitingForCancelPermission) {
        "goBackToBuyerCartAction expected to be in ${WaitingForCancelPermission::class}," +
            " but was $this"
      }

      // A confirmation opened from tipping or from the cart throws here, even though
      // EnterStateWaitingForCancelPermissionAction accepts all three origins.
      check(fromState is InPaymentPrompt) {
        "Expected goBackToBuyerCartAction#fromState to be InPaymentPrompt but was $fromState"
      }

      // This builds a new InBuyerCart rather than restoring the saved InPaymentPrompt, so going
      // back lands in the cart.
      updater.nextState = InBuyerCart(fromState.data)
    }
  }
}
