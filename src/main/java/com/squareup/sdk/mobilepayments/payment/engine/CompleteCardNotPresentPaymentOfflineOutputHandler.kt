/*
 * Emits a CompletePaymentPayload for an offline card-not-present capture, built only from the
 * payment id in the constructor's CompletePaymentParameters. It acts through safeUpdate on
 * CapturingWithoutCardPresent and sets no new state. If safeUpdate returns null, the event is
 * logged as unsafe under name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory

internal class CompleteCardNotPresentPaymentOfflineOutputHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val completePaymentParameters: CompletePaymentParameters
) : (PaymentAction) -> Unit {

  override fun invoke(outputHandler: PaymentAction) {
    with(workflowActionFactory) {
      outputHandler.safeUpdate<InPayment.CapturingWithoutCardPresent> {
        // Only payment_id is copied from completePaymentParameters; all other request fields are
        // left unset on the builder.
        output = CompletePaymentPayload(
            completePaymentRequest = CompletePaymentRequest.Builder()
                .payment_id(completePaymentParameters.payment_id)
                .encrypted_emv_data(null) // Encrypted data will be null for card not present flows.
                .build()
        )
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
