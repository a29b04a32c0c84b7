/*
 * Defines the screen key, the two events and the data for a dialog that confirms or dismisses
 * cancelling a split-tender transaction, plus a screen builder for Java callers.
 */
package com.squareup.cancelsplit

import kotlin.jvm.JvmStatic
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

object CancelSplitTenderTransactionDialog {
  @JvmField val KEY: Screen.Key<ScreenData, Event> = Screen.Key(this)

  enum class Event {
    CONFIRM_CANCEL_SPLIT_TENDER_TRANSACTION,
    DISMISS_CANCEL_SPLIT_TENDER_TRANSACTION
  }

  /**
   * Integer fields are resource ids, and a null amountPaid makes the dialog use the message as its
   * title.
   */
  class ScreenData(
    val positiveButton: Int,
    val negativeButton: Int,
    val title: Int,

    val message: Int,

    val amountPaid: String?
  )

  @JvmStatic
  fun forJava(
    screenData: ScreenData,
    workflow: WorkflowInput<in Event>
  ) = CancelSplitTenderTransactionDialogScreen(screenData, workflow)
}
