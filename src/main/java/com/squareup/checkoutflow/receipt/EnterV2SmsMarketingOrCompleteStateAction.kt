/*
 * Switches the receipt flow to the SMS marketing state for any receipt selection, including paper
 * and declined, with the accept-language taken from the buyer's locale. RealReceiptWorkflow builds
 * it only when marketing is enabled with the V2 version.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SmsMarketingState
import com.squareup.util.Locales
import shadow.com.squareup.workflow.WorkflowAction

internal class EnterV2SmsMarketingOrCompleteStateAction(
  private val name: String,
  private val receiptSelection: ReceiptSelection,
  private val props: ReceiptProps,
  private val smsMarketingConfig: SmsMarketingConfig
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    // For the shown caller the cast cannot fail, because the V2Enabled check there implies
    // SmsMarketingEnabled; any other config would throw ClassCastException.
    nextState = ReceiptState(
        SmsMarketingState(
            receiptSelection,
            Locales.getAcceptLanguage(props.buyerLocale),
            smsMarketingConfig as SmsMarketingEnabled
        )
    )
  }
}
