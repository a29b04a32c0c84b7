/*
 * Updater function that switches the edit flow to the groups editor with a given attribute and
 * group list.
 */
package com.squareup.ui.crm.edit

import com.squareup.crm.model.ContactAttribute.GroupsAttribute
import com.squareup.protos.client.rolodex.Group
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingGroups
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ShowGroupsEditorAction(
  private val groupsAttribute: GroupsAttribute,
  private val groups: List<*>
) : (Updater<EditCustomerState, EditCustomerOutput>) -> Unit {
  override fun invoke(
    updater: Updater<EditCustomerState, EditCustomerOutput>
  ) = updater.run {
    // The list is cast to List<Group> without checking its elements.
    nextState = nextState.copy(
        phase = EditingGroups(groupsAttribute, groups as List<Group>)
    )
  }
}
