/*
 * Declares the Retrofit endpoints for creating, reading and completing payments, attaching EMV
 * data to them, and creating and reading payment proposals, all under /v2/payments. Each method
 * returns a nested StandardResponse subclass wrapping the response proto. Each subclass overrides
 * isSuccessful to decide from the body alone whether the call worked. In every subclass, success
 * needs an empty errors list plus a status check on the payment or proposal, so a body with a null
 * payment or proposal is never successful. SimplePaymentService calls these methods and adapts the
 * results for the app.
 */
package com.squareup.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.server.StandardResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ConnectV2PaymentService {
  @Headers("Square-Version: 2021-03-17")
  @POST("/v2/payments")
  fun createPayment(
    @Body request: CreatePaymentRequest
  ): CreatePaymentStandardResponse

  @Headers("Square-Version: 2021-03-17")
  @GET("/v2/payments/{payment_id}")
  fun getPayment(
    @Path("payment_id") payment_id: String
  ): GetPaymentStandardResponse

  @POST("/v2/payments/{payment_id}/complete")
  fun completePayment(
    @Path("payment_id") payment_id: String,
    @Body message: CompletePaymentRequest
  ): CompletePaymentStandardResponse

  @POST("/v2/payments/{payment_id}/emv_data")
  fun setEmvData(
    @Path("payment_id") payment_id: String,
    @Body request: SetEmvDataRequest
  ): EmvDataStandardResponse

  @POST("/v2/payments/proposals")
  fun createPaymentProposal(
    @Body request: CreatePaymentProposalRequest
  ): CreatePaymentProposalStandardResponse

  @GET("/v2/payments/proposals/{proposal_id}")
  fun getPaymentProposal(
    @Path("proposal_id") payment_proposal_id: String
  ): GetPaymentProposalStandardResponse

  class GetPaymentProposalStandardResponse(
    factory: StandardResponse.Factory<GetPaymentProposalResponse>
  ) : StandardResponse<GetPaymentProposalResponse>(factory) {
    /**
     * Any non-null proposal status passes, so this only rejects error responses and bodies missing
     * a proposal or its status.
     */
    override fun isSuccessful(response: GetPaymentProposalResponse) =
        response.errors.isEmpty() && response.payment_proposal?.status != null
  }

  class CreatePaymentProposalStandardResponse(
    factory: StandardResponse.Factory<CreatePaymentProposalResponse>
  ) : StandardResponse<CreatePaymentProposalResponse>(factory) {
    /**
     * Unlike reading a proposal, creation counts as successful only when the proposal status is
     * READY; any other status fails even with no errors.
     */
    override fun isSuccessful(response: CreatePaymentProposalResponse) =
      response.errors.isEmpty() && response.payment_proposal?.status == PaymentProposalStatus.READY
  }

  class CreatePaymentStandardResponse(
    factory: StandardResponse.Factory<CreatePaymentResponse>
  ) : StandardResponse<CreatePaymentResponse>(factory) {
    /**
     * Either COMPLETED or APPROVED passes; for example, an APPROVED payment with one entry in
     * errors still fails, because both conditions must hold.
     */
    override fun isSuccessful(response: CreatePaymentResponse) =
        response.errors.isEmpty() && (response.payment?.status == "COMPLETED" || response.payment?.status == "APPROVED")
  }

  class GetPaymentStandardResponse(
    factory: StandardResponse.Factory<GetPaymentResponse>
  ) : StandardResponse<GetPaymentResponse>(factory) {
    /**
     * Same rule as creation: COMPLETED or APPROVED, with no errors.
     */
    override fun isSuccessful(response: GetPaymentResponse) =
        response.errors.isEmpty() && (response.payment?.status == "COMPLETED" || response.payment?.status == "APPROVED")
  }

  class CompletePaymentStandardResponse(
    factory: StandardResponse.Factory<CompletePaymentResponse>
  ) : StandardResponse<CompletePaymentResponse>(factory) {
    // success check is Completed;
    override fun isSuccessful(response: CompletePaymentResponse) =
      response.errors.isEmpty() && response.payment?.status == "COMPLETED"
  }

  class EmvDataStandardResponse(
    factory: StandardResponse.Factory<SetEmvDataResponse>
  ) : StandardResponse<SetEmvDataResponse>(factory) {
    /**
     * Only APPROVED passes here, so a payment already COMPLETED with no errors counts as
     * unsuccessful.
     */
    override fun isSuccessful(response: SetEmvDataResponse) =
      response.errors.isEmpty() && response.payment?.status == "APPROVED"
  }
}
