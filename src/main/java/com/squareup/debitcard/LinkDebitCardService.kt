/*
 * Declares Retrofit POST endpoints for linking a debit card, resending a verification email and
 * confirming a card change, each taking a protobuf request body. The calls return server response
 * wrappers. For confirmCard, a nested StandardResponse subclass decides whether the call
 * succeeded.
 */
package com.squareup.debitcard

import com.squareup.protos.client.instantdeposits.LinkCardRequest
import com.squareup.protos.client.instantdeposits.LinkCardResponse
import com.squareup.protos.client.instantdeposits.ResendVerificationEmailRequest
import com.squareup.protos.client.instantdeposits.ResendVerificationEmailResponse
import com.squareup.protos.ledger.service.VerifyCardChangeRequest
import com.squareup.protos.ledger.service.VerifyCardChangeResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Service interface for the instant deposits debit card endpoints. */
interface LinkDebitCardService {
  @POST("/1.0/instant-deposits/link-card")
  fun linkCard(@Body request: LinkCardRequest): StatusResponse<LinkCardResponse>

  @POST("/1.0/instant-deposits/resend-verification-email")
  fun resendVerificationEmail(
    @Body request: ResendVerificationEmailRequest
  ): AcceptedResponse<ResendVerificationEmailResponse>

  @POST("/1.0/instant-deposits/cards/confirm-card")
  fun confirmCard(@Body request: VerifyCardChangeRequest): VerifyCardChangeStandardResponse

  class VerifyCardChangeStandardResponse(
    factory: StandardResponse.Factory<VerifyCardChangeResponse>
  ) : StandardResponse<VerifyCardChangeResponse>(factory) {
    /**
     * Success depends only on the response code. The call counts as successful when the code is
     * LINKED, and any other code, even on a completed request, counts as a failure.
     */
    override fun isSuccessful(response: VerifyCardChangeResponse) =
      response.response_code === VerifyCardChangeResponse.ResponseCode.LINKED
  }
}
