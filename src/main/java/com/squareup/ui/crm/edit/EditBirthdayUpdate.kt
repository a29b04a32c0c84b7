/*
 * Puts the edit-customer state into the birthday-editing phase for one attribute, as an updater
 * function run inside a workflow action.
 */
package com.squareup.ui.crm.edit

import com.squareup.crm.model.ContactAttribute.BirthdayAttribute
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingBirthday
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class EditBirthdayUpdate(private val birthdayAttribute: BirthdayAttribute) :
  (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(updater: Updater<EditCustomerState, EditCustomerOutput>) {
    // Uses copy on nextState so fields other than phase carry over unchanged.
    updater.nextState = updater.nextState.copy(
        phase = EditingBirthday(birthdayAttribute)
    )
  }
}
