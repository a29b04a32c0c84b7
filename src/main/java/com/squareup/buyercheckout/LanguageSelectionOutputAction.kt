/*
 * Leaves language selection by making its stored origin state current again. Depending on which
 * action opened it, that origin is the cart state from OnBuyerLanguageClickedAction or the prompt
 * state from InPaymentPromptLanguageSelectionAction.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InLanguageSelection
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Returns from language selection to the state it was opened from.
 */
internal class LanguageSelectionOutputAction(
  private val name: String,
  private val input: HandleInLanguageSelectionOutput
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    val workflow = input.workflow
    when (val nextState = updater.nextState) {
      is InLanguageSelection -> {
        // The origin state comes back exactly as it was stored; the data held by
        // InLanguageSelection itself is not copied back into it.
        updater.nextState = nextState.fromState
      }
      else -> throw IllegalStateException(
          "LanguageSelectionOutput expected to be in ${InLanguageSelection::class}, " +
              "but was $nextState")
    }
  }
}
