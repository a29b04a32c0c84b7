/*
 * Refreshes the network, offline, buyer checkout and cashAppBuyerDisplay fields of the select
 * method state inside a given state. It then makes the result the next state and sets no output.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class UpdateSelectMethodStateAction(
  private val name: String,
  private val state: SelectMethodWorkflowState,
  private val isConnectedToNetwork: Boolean,
  private val isInOfflineMode: Boolean,
  private val buyerCheckoutEnabled: Boolean,
  private val cashAppBuyerDisplay: String
) : WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    // The copy is built from the state passed in, not from the updater's current nextState, so any
    // change made after this action was created is overwritten.
    val updatedSelectMethodState = state.selectMethodState.copy(
        isConnectedToNetwork = isConnectedToNetwork,
        isInOfflineMode = isInOfflineMode,
        buyerCheckoutEnabled = buyerCheckoutEnabled,
        cashAppBuyerDisplay = cashAppBuyerDisplay
    )

    nextState = state.copySelectMethodState(updatedSelectMethodState)
  }
}
