/*
 * State for EditGroupLayoutRunner: the name text, a busy flag that swaps input for progress, save
 * enablement, and callbacks.
 */
package com.squareup.crm.groups.edit

import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.text.WorkflowEditableText

data class EditGroupRendering(
  val groupName: WorkflowEditableText,
  val busy: Boolean,
  val saveEnabled: Boolean,
  val onClose: () -> Unit,
  val onSave: () -> Unit
) : V2Screen
