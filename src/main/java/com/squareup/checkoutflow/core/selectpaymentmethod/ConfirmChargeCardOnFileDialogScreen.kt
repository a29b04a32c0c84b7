/*
 * Builds the card-on-file confirmation screen by pairing ScreenData with the WorkflowInput that
 * receives its events, under the dialog's fixed KEY. Every screen it creates shares that key, so
 * hosts can match each one to this dialog.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmChargeCardOnFileDialog.Event
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmChargeCardOnFileDialog.KEY
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmChargeCardOnFileDialog.ScreenData
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun ConfirmChargeCardOnFileDialogScreen(
  screenData: ConfirmChargeCardOnFileDialog.ScreenData,
  workflow: WorkflowInput<ConfirmChargeCardOnFileDialog.Event>
): Screen<ScreenData, Event> {
  return Screen(
      key = KEY,
      data = screenData,
      workflow = workflow
  )
}
