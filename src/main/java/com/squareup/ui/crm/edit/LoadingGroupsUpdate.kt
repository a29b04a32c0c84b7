/*
 * Puts the edit-customer state into the LoadingGroups phase for a groups attribute, as an updater
 * function run inside a workflow action.
 */
package com.squareup.ui.crm.edit

import com.squareup.crm.model.ContactAttribute.GroupsAttribute
import com.squareup.ui.crm.edit.EditCustomerState.Phase.LoadingGroups
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class LoadingGroupsUpdate(private val groupsAttribute: GroupsAttribute) :
  (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(
    updater: Updater<EditCustomerState, EditCustomerOutput>
  ) {
    // Uses copy on nextState so fields other than phase carry over unchanged.
    updater.nextState = updater.nextState.copy(
        phase = LoadingGroups(groupsAttribute)
    )
  }
}
