package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * An action that, in the safe case (InRefund.WaitingForEncryptedEcrPan), builds the
 * [HieroglyphPanData] from the encrypted ECR PAN and finishes the refund with it.
 * Handling a required PIN is not implemented.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryHandleEcrPanDataSafeRefundAction(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val ecrPanEncrypted: PaymentInteractionEvent.EcrPanEncrypted,
  private val emvRefundFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // Proceeds only when the state is WaitingForEncryptedEcrPan; for any other state nothing
    // changes and the event name and current state are logged instead.
    WorkflowActionFactory.SafeUpdater(WaitingForEncryptedEcrPan::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        // Argument order must match the HieroglyphPanData constructor; the values are taken as-is
        // from the reader's EcrPanEncrypted event.
        val panData = HieroglyphPanData(
          ecrPanEncrypted.encryptedPanblock,
          ecrPanEncrypted.encryptionIv,
          ecrPanEncrypted.hmacPan,
          ecrPanEncrypted.sealedTicket, ecrPanEncrypted.nonce,
          ecrPanEncrypted.pseudoPanblock
        )
        when (currentState.pinRequired) {
          true -> TODO("CKOUT-3610: Handle ECR PIN")
          // Without a PIN, the refund finishes with the stored EMV auth request and no PIN block
          // parameters.
          false -> emvRefundFactory.finishRefund(
            this,
            emvAuthRequest = currentState.emvAuthRequest,
            panData = panData, pinData = null
          )
        }
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
