/*
 * Takes an EMV auth request that arrives while a refund is in WaitingForDipOrTap. Its request data
 * is sent to the reader as an ExtractEcrPan action. The state then moves to
 * WaitingForEncryptedEcrPan, keeping the interaction and a copy of the request. Both steps happen
 * only from WaitingForDipOrTap; from any other state nothing is sent and the request is logged as
 * unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler that asks the reader to extract the ECR PAN.
 */
internal class ExtractEcrPanRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvAuthRequest: EmvAuthRequest,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeUpdater = SafeUpdater(
        WaitingForDipOrTap::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // The reader gets the full request data as a byte array, and this happens before the state
      // changes.
      updater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ExtractEcrPan(emvAuthRequest.requestData.toByteArray()),
      )


      // pinRequired starts as false here. The stored copy of the request has its first constructor
      // property replaced by an empty list, while the reader has already received the full data
      // above.
      updater.apply { state = WaitingForEncryptedEcrPan(
          emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
          pinRequired = false,
          emvAuthRequest = emvAuthRequest.copy(emptyList())
      ) }
    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
