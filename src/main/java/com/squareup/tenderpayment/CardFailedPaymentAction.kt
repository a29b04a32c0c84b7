/*
 * Turns a card failure reported during a reader payment into a toast on the current screen. It
 * maps the failure reason to a toast type and stores that toast in a copy of the state the action
 * was built with. Only the state changes; no output is emitted.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentWorkflowState.HoldsReaderToastData
import com.squareup.tenderpayment.ToastDataType.PAYMENT_OUT_OF_RANGE
import com.squareup.tenderpayment.ToastDataType.PAYMENT_OUT_OF_RANGE_GIFT_CARD
import com.squareup.tenderpayment.ToastDataType.SWIPE_STRAIGHT
import com.squareup.tenderpayment.ToastDataType.TRY_AGAIN
import com.squareup.ui.main.errors.CardFailed
import com.squareup.ui.main.errors.PaymentOutOfRange
import com.squareup.ui.main.errors.PaymentOutOfRangeGiftCard
import com.squareup.ui.main.errors.SwipeStraight
import com.squareup.ui.main.errors.TryAgain

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class CardFailedPaymentAction(
  private val name: String,
  private val state: HoldsReaderToastData,
  private val paymentEvent: CardFailed
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    // The when is used as a value, so it must cover every subtype of failureReason. A new failure
    // reason will not compile until it is given a toast here.
    val readerToastData = when (paymentEvent.failureReason) {
      is PaymentOutOfRange -> ReaderToastData(PAYMENT_OUT_OF_RANGE)
      is PaymentOutOfRangeGiftCard -> ReaderToastData(PAYMENT_OUT_OF_RANGE_GIFT_CARD)
      is SwipeStraight -> ReaderToastData(SWIPE_STRAIGHT)
      is TryAgain -> ReaderToastData(TRY_AGAIN)
    }
    nextState = state.copyWithReaderToastData(readerToastData)
  }

  /**
   * hashCode is not overridden, so this string pairs the action name with an identity-based hash
   * that tells separate action instances apart in logs.
   */
  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
