/*
 * Stateless updater that switches the edit-customer state to the ShowingContactBook phase, with
 * copy keeping every other field unchanged.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingContactBook
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object ShowContactBook : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    updater.nextState = updater.nextState.copy(
        phase = ShowingContactBook
    )
  }
}
