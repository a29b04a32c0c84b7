/*
 * Defines an updater block that sets the workflow output to a Processing event for chip input,
 * with true as its second argument.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow1.WorkflowAction

private val HandleAuthorizingWithCardAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.() -> Unit = {
  setOutput(EmvWorkflowOutput.Event.Processing(InputMethod.CHIP, true))
}
