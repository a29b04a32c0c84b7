/*
 * View factory for edit-group screens, which also serves error dialogs through ErrorDialogFactory.
 */
package com.squareup.crm.groups

import com.squareup.crm.groups.edit.EditGroupLayoutRunner
import com.squareup.crm.workflow.ErrorDialogFactory

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

internal object EditGroupViewFactory :
  AbstractWorkflowViewFactory(
      EditGroupLayoutRunner,
      ErrorDialogFactory
  )
