/*
 * Wraps the dialog's data and the workflow input that receives its events in a Screen tagged with
 * the dialog's KEY, so the screen matches the dialog's key and event type.
 */
package com.squareup.cancelsplit

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog.Event
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog.KEY
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog.ScreenData
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun CancelSplitTenderTransactionDialogScreen(
  screenData: ScreenData,
  workflow: WorkflowInput<in Event>
): Screen<ScreenData, Event> = Screen(KEY, screenData, workflow)
