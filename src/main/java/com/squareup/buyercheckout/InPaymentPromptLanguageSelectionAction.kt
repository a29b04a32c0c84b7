/*
 * Opens language selection from the payment prompt. It stores the whole prompt state so that
 * LanguageSelectionOutputAction can restore it when selection finishes. Any other current state
 * throws.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InLanguageSelection
import com.squareup.buyercheckout.BuyerCheckoutState.InPaymentPrompt
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class InPaymentPromptLanguageSelectionAction(
  private val name: String,
  private val input: PaymentPromptWorkflowInput
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    val workflow = input.workflow
    when (val nextState = updater.nextState) {
      is InPaymentPrompt -> {
        // The new state receives the prompt's data and also the whole prompt state to return to.
        updater.nextState = InLanguageSelection(nextState.data, nextState)
      }
      else -> throw IllegalStateException(
          "OnBuyerLanguageClicked expected to be in ${InPaymentPrompt::class}, but was $nextState")
    }
  }
}
