/*
 * Wraps ConfirmCollectCashDialog.ScreenData and its event sink into a Screen under the shared KEY.
 * ConfirmCollectCashDialogFactory reads the data and workflow from such a screen to build and wire
 * the dialog.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.Event
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.KEY
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.ScreenData
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun ConfirmCollectCashDialogScreen(
  screenData: ConfirmCollectCashDialog.ScreenData,
  workflow: WorkflowInput<ConfirmCollectCashDialog.Event>
): Screen<ScreenData, Event> {
  return Screen(
      key = KEY,
      data = screenData,
      workflow = workflow
  )
}
