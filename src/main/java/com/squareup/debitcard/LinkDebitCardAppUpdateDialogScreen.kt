/*
 * Holds the update dialog's two callbacks, for the store and for dismissal.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.legacy.V2Screen

data class LinkDebitCardAppUpdateDialogScreen(
  val onGoToPlayStore: () -> Unit,
  val onDismissed: () -> Unit
) : V2Screen
