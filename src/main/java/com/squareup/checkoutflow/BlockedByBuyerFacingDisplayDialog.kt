package com.squareup.checkoutflow

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Signals to the checkout workflow that it should show the blocked by buyer facing display dialog.
 *
 * The dialog displays information and buttons to manually take payment or cancel.
 *
 * @param titleText shown in the title of the dialog
 * @param bodyText shown in the body of the dialog
 * @param chargeText text on the positive button to take payment
 * @param onCharge action to take when the charge button is pressed
 * @param onCancel action to take when the cancel button is pressed or the dialog is cancelled
 */
data class BlockedByBuyerFacingDisplayDialog(
  val titleText: TextModel<CharSequence>,
  val bodyText: TextModel<CharSequence>,
  val chargeText: TextModel<CharSequence>,
  val onCharge: () -> Unit,
  val onCancel: () -> Unit
) : V2Screen
