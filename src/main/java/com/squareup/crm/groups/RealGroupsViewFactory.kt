/*
 * Injectable view factory that merges the choose-groups, edit-group and injected checkable-group
 * factories into one GroupsViewFactory.
 */
package com.squareup.crm.groups

import com.squareup.noho.workflow.checkable.CheckableGroupViewFactory

import javax.inject.Inject

import shadow.com.squareup.workflow.OverridingWorkflowViewFactory

class RealGroupsViewFactory @Inject constructor(
  checkableGroupViewFactory: CheckableGroupViewFactory
) : OverridingWorkflowViewFactory(
    ChooseGroupsViewFactory,
    EditGroupViewFactory,
    checkableGroupViewFactory
), GroupsViewFactory
