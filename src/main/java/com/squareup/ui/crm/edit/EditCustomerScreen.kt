/*
 * Rendering of the edit-customer screen: an optional title, the rows, spinner and save-enabled
 * flags, and save and close callbacks that default to no-ops.
 */
package com.squareup.ui.crm.edit

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

data class EditCustomerScreen(
  val title: TextModel<String>?,
  val data: List<EditCustomerRow> = emptyList(),
  val showSpinner: Boolean = false,
  val saveEnabled: Boolean = false,
  val onSave: () -> Unit = {},
  val onClose: () -> Unit = {}
) : V2Screen
