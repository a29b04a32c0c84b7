/*
 * Switches the receipt flow to the SMS marketing state after a digital receipt was sent, with the
 * accept-language taken from the buyer's locale. RealReceiptWorkflow uses it on the text-receipt
 * path and builds it for any enabled marketing version.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SmsMarketingState
import com.squareup.util.Locales
import shadow.com.squareup.workflow.WorkflowAction

internal class EnterV1SmsMarketingOrCompleteStateAction(
  private val name: String,
  private val digitalReceipt: DigitalReceipt,
  private val props: ReceiptProps,
  private val smsMarketingConfig: SmsMarketingConfig
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    // The cast holds for calls from RealReceiptWorkflow, which builds this action only when the
    // config is SmsMarketingEnabled; any other config would throw ClassCastException here.
    nextState = ReceiptState(
        SmsMarketingState(
        digitalReceipt,
        Locales.getAcceptLanguage(props.buyerLocale),
        smsMarketingConfig as SmsMarketingEnabled
    )
    )
  }
}
