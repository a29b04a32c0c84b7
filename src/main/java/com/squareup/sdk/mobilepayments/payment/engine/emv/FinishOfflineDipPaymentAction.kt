/*
 * Builds the final result of an offline chip-card payment without changing state. It turns the
 * props into create-payment parameters through the owner and builds the create-payment request.
 * Depending on autocomplete, it wraps the base64-encoded EMV data in either a complete-payment or
 * a set-EMV-data request. It then emits the resulting dip payload as an OfflineEmvResult output.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.cardreader.toV2Card
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

internal class FinishOfflineDipPaymentAction(
  private val emvAuthRequest: EmvAuthRequest,
  private val owner: EmvActionFactory,
  private val emvData: List<Byte>,
  private val emvApplicationId: String?,
  private val emvApplicationName: String?
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment.CompletingWithCardOffline) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment.CompletingWithCardOffline
  ) {
    // processOffline is switched off and firstPaymentAttemptFailed is forced to false before
    // conversion, so the request built from these parameters has both unset whatever the props
    // say.
    val createPaymentParameters = scope.props.copy(processOffline = false).toCreatePaymentParameters(
      emvAuthRequest = emvAuthRequest,
      firstPaymentAttemptFailed = false,
      cardreaderPayments = owner.cardreaderPayments
    )

    // Construct the request payloads carried by the offline result
    val createPaymentRequest = owner.requestFactory.createPaymentRequest(createPaymentParameters)
    // When autocomplete is true, the result is a Completed payload holding a
    // CompletePaymentRequest; when false, it is DelayCapture holding a SetEmvDataRequest. Both
    // encode the same emvData bytes and take the card from the current state's auth request, not
    // the constructor's.
    val paymentPayload = if (scope.props.paymentParameters.autocomplete) {
      val completePaymentRequest = CompletePaymentRequest.Builder()
        .encrypted_emv_data(owner.base64Encoder.encode(emvData.toByteArray()))
        .build()
      PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.Completed(
        createPaymentRequest = createPaymentRequest,
        card = currentState.emvAuthRequest.cardDescription.toV2Card(),
        applicationId = emvApplicationId,
        applicationName = emvApplicationName,
        completePaymentRequest = completePaymentRequest
      )
    } else {
      val setEmvDataRequest = SetEmvDataRequest.Builder()
        .encrypted_emv_data(owner.base64Encoder.encode(emvData.toByteArray()))
        .build()
      PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.DelayCapture(
        createPaymentRequest = createPaymentRequest,
        card = currentState.emvAuthRequest.cardDescription.toV2Card(),
        applicationId = emvApplicationId,
        applicationName = emvApplicationName,
        setEmvDataRequest = setEmvDataRequest
      )
    }

    // Only the output is set, so scope.state stays CompletingWithCardOffline.
    scope.setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(paymentPayload))
  }
}
