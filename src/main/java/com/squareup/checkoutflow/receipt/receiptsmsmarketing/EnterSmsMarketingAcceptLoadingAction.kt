/*
 * Action that sets the next state to SmsMarketingAcceptLoading, carrying the phone number and
 * invitation id into it.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingAcceptLoading
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class EnterSmsMarketingAcceptLoadingAction(
  private val smsMarketingPhoneNumber: SmsMarketingPhoneNumber,
  private val invitationId: String
) : (Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) -> Unit {
  override fun invoke(updater: Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) {
    // Only these two values carry over, so any other data from the prior state is not kept in the
    // new state.
    updater.nextState = SmsMarketingAcceptLoading(
        smsMarketingPhoneNumber,
        invitationId
    )
  }
}
