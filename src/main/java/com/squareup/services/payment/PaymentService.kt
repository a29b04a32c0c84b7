/*
 * Defines the payment operations the app calls. Each returns an Rx Single of ReceivedResponse that
 * wraps the Connect v2 response proto. PaymentServiceModule binds this interface to
 * SimplePaymentService, which forwards to ConnectV2PaymentService.
 */
package com.squareup.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.receiving.ReceivedResponse

import io.reactivex.Single

interface PaymentService {
  fun createPayment(request: CreatePaymentRequest): Single<ReceivedResponse<CreatePaymentResponse>>

  /**
   * Get a [GetPaymentResponse] from the Payments API.
   */
  fun getPayment(
    paymentId: String,
    request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>>

  /**
   * Takes the payment id separately from the body: the id selects the payment, and message carries
   * the completion data.
   */
  fun completePayment(
    payment_id: String,
    message: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>>
  /**
   * Attaches EMV data to the payment named by payment_id.
   */
  fun setEmvData(
    payment_id: String,
    request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>>

  /**
   * Call the endpoint for creating a payment proposal.
   */
  fun createPaymentProposal(request: CreatePaymentProposalRequest):
    Single<ReceivedResponse<CreatePaymentProposalResponse>>

  /**
   * Fetches a proposal by id alone; no request body is sent.
   */
  fun getPaymentProposal(
    payment_proposal_id: String
  ): Single<ReceivedResponse<GetPaymentProposalResponse>>
}
