/*
 * Moves the edit-customer state into the Saving phase, with copy keeping every other field, as a
 * shared stateless updater object.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.crm.edit.EditCustomerState.Phase.Saving
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object SetSavingPhase : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    updater.nextState = updater.nextState.copy(phase = Saving)
  }
}
