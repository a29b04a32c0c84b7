/*
 * Workflow action that swaps the current SmsMarketingPrompt for an SmsMarketingInput state,
 * carrying the prompt, phone number and invitation forward.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingInput
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingPrompt
import com.squareup.protos.postoffice.sms.SubscriptionInvitation
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class AcceptCouponClickedAction(
  private val state: SmsMarketingPrompt,
  private val smsMarketingPhoneNumber: SmsMarketingPhoneNumber,
  private val invitation: SubscriptionInvitation
) : (Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) -> Unit {
  override fun invoke(updater: Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) {
    // The prompt itself is passed into the new state, so the input step keeps the prompt it came
    // from alongside the phone number and invitation.
    updater.nextState = SmsMarketingInput(
        state,
        smsMarketingPhoneNumber,
        invitation
    )
  }
}
