/*
 * Turns a received swipe into either an output for the parent or a new state for the tender
 * payment workflow. The workflow's swipe validator decides first. When the props report a
 * split-tender bill payment, the workflow's completer pays the card tender against the remaining
 * amount. Otherwise the swipe is handed upward unchanged. A weak swipe only updates the reader
 * toast data on the state captured at construction.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_BUYER_FLOW
import com.squareup.tenderpayment.TenderPaymentOutput.Paid
import com.squareup.tenderpayment.TenderPaymentOutput.PaidNeedToAuthorize
import com.squareup.tenderpayment.TenderPaymentOutput.SuccessfulSwipe
import com.squareup.tenderpayment.TenderPaymentWorkflowState.HoldsReaderToastData
import com.squareup.tenderpayment.ToastDataType.SWIPE_STRAIGHT
import com.squareup.ui.main.errors.TakeSwipePayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * If the swipe has enough data, pay the card tender (split tender) or announce the
 * successful swipe. Otherwise ask the buyer to swipe straight.
 */
internal class OnPaymentReceivedTakeSwipePaymentAction(
  private val name: String,
  private val workflow: TenderPaymentWorkflow,
  private val payment: TakeSwipePayment,
  private val props: TenderPaymentProps,
  private val state: HoldsReaderToastData
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput>{
  override fun Updater<TenderPaymentWorkflowState, TenderPaymentOutput>.apply() {
    val swipe = payment.swipe
    if (workflow.swipeValidator.swipeHasEnoughData(swipe)) {
      if (props.hasSplitTenderBillPayment) {
        // The base tender in edit is cleared before payCardTender runs against
        // props.amountRemaining.
        workflow.tenderInEdit.clearBaseTender()
        // Only START_BUYER_FLOW maps to Paid, and every other completer result becomes
        // PaidNeedToAuthorize.
        when (workflow.completer.payCardTender(swipe.card, props.amountRemaining)) {
          START_BUYER_FLOW -> setOutput(Paid)
          else -> setOutput(PaidNeedToAuthorize)
        }
      } else {
        setOutput(SuccessfulSwipe(swipe))
      }
    } else {
      // No output is set on this path, so the workflow keeps running with a swipe-straight toast.
      nextState = state.copyWithReaderToastData(ReaderToastData(SWIPE_STRAIGHT))
    }
  }

  /**
   * Name plus hash code tells apart two action instances that share a name.
   */
  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
