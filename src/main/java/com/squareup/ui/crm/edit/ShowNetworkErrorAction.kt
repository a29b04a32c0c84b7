/*
 * Updater function that puts the edit flow into the network-error phase, carrying its own cancel
 * and retry states and a message.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingNetworkError
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ShowNetworkErrorAction(
  private val cancelState: EditCustomerState,
  private val retryState: EditCustomerState,
  private val errorMessage: TextModel<String>
) : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(
    updater: Updater<EditCustomerState, EditCustomerOutput>
  ) = updater.run {
    // Other fields of the state are kept; only the phase changes.
    nextState = nextState.copy(
        phase = ShowingNetworkError(errorMessage, cancelState, retryState)
    )
  }
}
