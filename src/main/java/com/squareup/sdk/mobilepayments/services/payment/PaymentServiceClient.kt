/*
 * Wraps the environment-selected PaymentService in suspending calls that create, read, complete
 * and set EMV data on payments, and create and read payment proposals. Each method builds its
 * request, suspends on the service's Rx result with await, and maps the response into a result
 * type through a matching conversion. Base64Encoder encodes EMV bytes, and
 * CreatePaymentRequestFactory builds the creation requests.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

internal open class PaymentServiceClient @Inject constructor(
  @BasedOnEnvironment private val service: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val requestFactory: CreatePaymentRequestFactory
) {
  open suspend fun createPayment(parameters: CreatePaymentParameters): CreatePaymentResult {
    // The input method from the source data and the encoder are handed to the conversion, so the
    // mapping of the response can depend on the input method.
    return service.createPayment(requestFactory.createPaymentRequest(parameters)).await()
      .toCreatePaymentResult(
        parameters.sourceDataParameters.inputMethod,
        base64Encoder
      )
  }

  open suspend fun getPayment(paymentId: String): GetPaymentResult {
    // The payment id goes both into the call's first argument and into the request body.
    return service.getPayment(paymentId, GetPaymentRequest.Builder().payment_id(paymentId).build())
      .await()
      .toGetPaymentResult()
  }

  open suspend fun completePayment(parameters: CompletePaymentParameters): CompletePaymentResult {
    // When emv_data is null, encrypted_emv_data stays null; otherwise its bytes are Base64-encoded
    // before sending.
    return service.completePayment(
      parameters.payment_id,
      CompletePaymentRequest.Builder()
        .payment_id(parameters.payment_id)
        .encrypted_emv_data(parameters.emv_data?.run { base64Encoder.encode(this.toByteArray()) })
        .build()
    ).await()
      .toCompletePaymentResult()
  }

  open suspend fun setEmvData(parameters: SetEmvDataParameters): SetEmvDataResult {
    // Unlike completePayment, emv_data is passed to the encoder directly, with no null branch.
    return service.setEmvData(
      parameters.payment_id,
      SetEmvDataRequest(
        payment_id = parameters.payment_id,
        encrypted_emv_data = base64Encoder.encode(parameters.emv_data)
      )
    )
      .await()
      .toSetEmvDataResult()
  }

  open suspend fun createPaymentProposal(properties: PaymentEngineProperties.CreatePaymentProperties): CreatePaymentProposalResult {
    return service.createPaymentProposal(requestFactory.createPaymentProposalRequest(properties)).await().toCreatePaymentProposalResult()
  }

  open suspend fun getPaymentProposal(paymentProposalId: String): GetPaymentProposalResult {
    return service.getPaymentProposal(paymentProposalId).await().toGetPaymentProposalResult()
  }
}
