/*
 * Contract for a dialog that confirms cash collection. ScreenData holds only the tendered amount
 * plus fixed string resources for the title, message and buttons. Event reports either a
 * confirmation carrying that amount or a dismissal.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import androidx.annotation.StringRes
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.legacy.Screen

object ConfirmCollectCashDialog {

  sealed class Event {
    class ConfirmCollectCash(val tenderedAmount: Money) : Event()
    object DismissCollectCash : Event()
  }

  class ScreenData(val tenderedAmount: Money) {
    /**
     * These resource ids are set for each instance and cannot be passed in, so every collect-cash
     * dialog shows the same texts.
     */
    @StringRes val positiveButton: Int = R.string.dialog_okay
    @StringRes val negativeButton: Int = R.string.dialog_cancel
    @StringRes val title: Int = R.string.confirm_collect_cash_title
    @StringRes val message: Int = R.string.confirm_collect_cash_message
  }

  @JvmField val KEY: Screen.Key<ScreenData, Event> = Screen.Key(ConfirmCollectCashDialog)
}
