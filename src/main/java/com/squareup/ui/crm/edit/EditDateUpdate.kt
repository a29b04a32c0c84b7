/*
 * Puts the edit-customer state into the date-editing phase for one custom date attribute, as an
 * updater function run inside a workflow action.
 */
package com.squareup.ui.crm.edit

import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomDateAttribute
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingDate
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class EditDateUpdate(private val dateAttribute: CustomDateAttribute) :
  (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    // Uses copy on nextState so fields other than phase carry over unchanged.
    updater.nextState = updater.nextState.copy(
        phase = EditingDate(dateAttribute)
    )
  }
}
