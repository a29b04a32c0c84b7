/*
 * Opens language selection from the buyer cart and keeps the cart state, so that
 * LanguageSelectionOutputAction can return to it later. InPaymentPromptLanguageSelectionAction
 * does the same from the payment prompt.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InBuyerCart
import com.squareup.buyercheckout.BuyerCheckoutState.InLanguageSelection
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class OnBuyerLanguageClickedAction(
  private val name: String,
  private val input: HandleInBuyerCartWorkflowInput
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    val workflow = input.workflow
    // HandleInBuyerCartWorkflowInput sends this action for a language tap. If the state is no
    // longer InBuyerCart when the action runs, it throws instead of opening selection from
    // somewhere else.
    when (val nextState = updater.nextState) {
      is InBuyerCart -> {
        updater.nextState = InLanguageSelection(
            nextState.data,
            nextState
        )
      }
      else -> throw IllegalStateException(
          "OnBuyerLanguageClicked expected to be in ${InBuyerCart::class}, but was $nextState"
      )
    }
  }
}
