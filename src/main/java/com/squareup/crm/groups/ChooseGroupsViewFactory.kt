/*
 * Registers the choose-groups layout runner as a view factory for choose-groups renderings.
 */
package com.squareup.crm.groups

import com.squareup.crm.groups.choose.ChooseGroupsLayoutRunner

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

internal object ChooseGroupsViewFactory :
  AbstractWorkflowViewFactory(ChooseGroupsLayoutRunner)
