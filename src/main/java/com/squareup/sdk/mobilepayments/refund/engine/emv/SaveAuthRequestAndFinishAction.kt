/*
 * Handles an EMV auth request during a refund by checking that the card on the reader is the one
 * being refunded. It acts only when the workflow is in the InRefund state. It then compares the
 * props' brand and last four digits with the card description, and either finishes the refund
 * through EmvRefundActionFactory or cancels the interaction and emits an UnexpectedCard fatal
 * error.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.brand
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.cardreader.toPaymentsV2Brand
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Finishes the refund when the presented card matches the refund's brand and last four digits;
 * otherwise cancels the payment interaction and outputs an unexpected-card error.
 */
internal class SaveAuthRequestAndFinishAction(
  private val factory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val authRequest: PaymentInteractionEvent.Request.EmvAuthRequest,
  private val refundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeOutputHandler = SafeUpdater(EmvRefundWorkflowState.InRefund::class.java, outputHandler)

    if (safeOutputHandler.isSafe()) {
      val requestParams = safeOutputHandler.props as RefundParameters

      // Both checks must pass: for example, the same brand with last four 1234 against a card
      // ending 5678 is rejected.
      val cardMatches =
        requestParams.brand == authRequest.cardDescription.brand.toPaymentsV2Brand() &&
          requestParams.lastFourDigits == authRequest.cardDescription.last4

      if (cardMatches) {
        refundActionFactory.finishRefund(safeOutputHandler, authRequest, null, null)
      } else {
        // Cancels using the current InRefund state, then emits the error; the state itself is left
        // unchanged.
        refundActionFactory.cancelEmvPaymentInteraction(safeOutputHandler.state)
        safeOutputHandler.setOutput(
          EmvRefundWorkflowOutput.EmvRefundFatalError(RefundFatalErrorReason.UnexpectedCard)
        )
      }
    } else {
      factory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
