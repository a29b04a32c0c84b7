/*
 * Holds an error dialog's title, message, Retry flag and Retry/Cancel callbacks; by default Retry
 * is off and both callbacks do nothing.
 */
package com.squareup.crm.workflow

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

data class ErrorDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>,
  val showRetry: Boolean = false,
  val onRetry: () -> Unit = {},
  val onCancel: () -> Unit = {}
) : V2Screen
