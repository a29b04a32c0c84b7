/*
 * Models the states of a select-payment-method workflow as one sealed hierarchy. SelectMethodState
 * carries the method-selection data, and every other variant wraps a previous SelectMethodState
 * alongside its own extra fields. Callers read the wrapped data through selectMethodState whatever
 * the variant. copySelectMethodState swaps that data while keeping the variant and its extra
 * fields.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.protos.common.Money

sealed class SelectMethodWorkflowState {
  /**
   * Every variant returns a SelectMethodState here: the base variant returns itself, and the
   * wrapping variants return their previousSelectMethodState.
   */
  abstract val selectMethodState: SelectMethodState

  data class SelectMethodState(
    val showSecondaryMethods: Boolean,
    val displayedAmount: Money,
    val isConnectedToNetwork: Boolean,
    val isInOfflineMode: Boolean,
    val completedTendersCount: Int,
    val buyerCheckoutEnabled: Boolean,
    val preAuthTipRequired: Boolean,
    val cashAppBuyerDisplay: String?
  ) : SelectMethodWorkflowState() {
    /**
     * A getter rather than a stored field, so the property always points at the current instance,
     * including copies made by copy().
     */
    override val selectMethodState: SelectMethodState get() = this
  }

  /**
   * Besides the wrapped state, this variant holds the amount, instrument token and display string
   * for the card-on-file charge.
   */
  data class ConfirmingChargeCardOnFileState(
    val previousSelectMethodState: SelectMethodState,
    val tenderedAmount: Money,
    val instrumentToken: String,
    val cardNameAndNumber: String
  ) : SelectMethodWorkflowState() {
    /**
     * Set from the constructor argument, so copy(previousSelectMethodState = ...) re-runs the
     * initializer and keeps both properties equal.
     */
    override val selectMethodState: SelectMethodState = previousSelectMethodState
  }

  data class CancellingBillState(
    val previousSelectMethodState: SelectMethodState
  ) : SelectMethodWorkflowState() {
    override val selectMethodState: SelectMethodState = previousSelectMethodState
  }

  data class CancellingBillCheckingPermissionsState(
    val previousSelectMethodState: SelectMethodState
  ) : SelectMethodWorkflowState() {
    override val selectMethodState: SelectMethodState = previousSelectMethodState
  }

  data class SplitTenderWarningState(
    val previousSelectMethodState: SelectMethodState
  ) : SelectMethodWorkflowState() {
    override val selectMethodState: SelectMethodState = previousSelectMethodState
  }

  /**
   * Holds the wrapped state plus the tenderedAmount, like the card-on-file variant but without
   * card details.
   */
  data class ShowingCashDialogState(
    val previousSelectMethodState: SelectMethodState,
    val tenderedAmount: Money
  ) : SelectMethodWorkflowState() {
    override val selectMethodState: SelectMethodState = previousSelectMethodState
  }

  /**
   * Returns a copy of this state with its [selectMethodState] replaced by the given one.
   */
  fun copySelectMethodState(selectMethodState: SelectMethodState): SelectMethodWorkflowState =
    when (this) {
      is SelectMethodState -> selectMethodState
      is ConfirmingChargeCardOnFileState -> copy(previousSelectMethodState = selectMethodState)
      is CancellingBillState -> copy(previousSelectMethodState = selectMethodState)
      is CancellingBillCheckingPermissionsState -> copy(previousSelectMethodState = selectMethodState)
      is SplitTenderWarningState -> copy(previousSelectMethodState = selectMethodState)
      is ShowingCashDialogState -> copy(previousSelectMethodState = selectMethodState)
    }
}
