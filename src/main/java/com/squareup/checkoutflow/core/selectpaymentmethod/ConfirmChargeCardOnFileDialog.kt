/*
 * Screen key and contract for a dialog that confirms a card-on-file charge. ScreenData holds what
 * is shown, and Event carries the choice back to the workflow.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.Screen

object ConfirmChargeCardOnFileDialog {
  sealed class Event {
    /**
     * Carries the amount and token back, so the handler need not keep the ScreenData.
     */
    class ChargeCardOnFile(
      val tenderedAmount: Money,
      val instrumentToken: String
    ) : Event()

    object DoNotChargeCardOnFile : Event()
  }

  class ScreenData(
    @JvmField val amountDue: Money,
    @JvmField val customerName: String,
    @JvmField val cardNameAndNumber: String,
    @JvmField val instrumentToken: String
  )

  @JvmField val KEY: Screen.Key<ScreenData, Event> = Screen.Key(ConfirmChargeCardOnFileDialog)
}
