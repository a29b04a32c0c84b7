/*
 * Updater that returns the edit flow to its attribute list.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingList
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object ShowListAction : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(
    updater: Updater<EditCustomerState, EditCustomerOutput>
  ) = updater.run {
    nextState = nextState.copy(phase = ShowingList)
  }
}
