/*
 * Puts the edit-customer state into the enum-editing phase for one custom enum attribute, as an
 * updater function run inside a workflow action.
 */
package com.squareup.ui.crm.edit

import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomEnumAttribute
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingEnum
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class EditEnumUpdate(private val enumAttribute: CustomEnumAttribute) :
  (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    // Uses copy on nextState so fields other than phase carry over unchanged.
    updater.nextState = updater.nextState.copy(
        phase = EditingEnum(enumAttribute)
    )
  }
}
