/*
 * Handles the buyer's confirm-and-pay tap in the cart: it logs the click, then replaces the cart
 * state with either tipping or the payment prompt, carrying the cart's data into the new state.
 * The action reaches the workflow through the input handler that built it. It expects the current
 * state to be InBuyerCart.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutEventStreamEvent.ConfirmAndPayClicked
import com.squareup.buyercheckout.BuyerCheckoutState.InBuyerCart
import com.squareup.buyercheckout.BuyerCheckoutState.InPaymentPrompt
import com.squareup.buyercheckout.BuyerCheckoutState.InTipping
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ConfirmAndPayClickedAction(
  private val name: String,
  private val input: HandleInBuyerCartWorkflowInput
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    val workflow = input.workflow
    workflow.analytics.logEvent(ConfirmAndPayClicked)
    when (val nextState = updater.nextState) {
      is InBuyerCart -> {
        updater.nextState = if (workflow.shouldPromptForTip()) {
          // This runs only on the tipping branch, before the state changes to InTipping.
          workflow.maybeStartPaymentForPreAuthTipping()
          InTipping(nextState.data)
        } else {
          InPaymentPrompt(nextState.data)
        }
      }
      else -> throw IllegalStateException(
          "OnConfirmAndPayClicked expected to be in ${InBuyerCart::class}, but was $nextState"
      )
    }
  }
}
