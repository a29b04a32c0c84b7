/*
 * Holds the resource ids, retry flag and callbacks that the dialog factory reads.
 */
package com.squareup.crm.settings.customersignup.errors

import shadow.com.squareup.workflow.legacy.V2Screen

data class ServerErrorDialogScreen(
  val titleId: Int,
  val messageId: Int,
  val isUpdateRetryable: Boolean,
  val onCancel: () -> Unit,
  val onRetry: () -> Unit
) : V2Screen
