/*
 * Declares Retrofit endpoints for the SMS subscription service. Each method POSTs a protobuf
 * request body to a fixed service path, asks for a protobuf reply through the Accept header, and
 * returns an AcceptedResponse that wraps the typed response. The accept and decline tasks each
 * build a request and call one of these methods.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.protos.postoffice.sms.DeclineSubscriptionInvitationRequest
import com.squareup.protos.postoffice.sms.DeclineSubscriptionInvitationResponse
import com.squareup.protos.postoffice.sms.GetSubscriptionInvitationRequest
import com.squareup.protos.postoffice.sms.GetSubscriptionInvitationResponse
import com.squareup.protos.postoffice.sms.SubscribeRequest
import com.squareup.protos.postoffice.sms.SubscribeResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Callers turn the AcceptedResponse into a SuccessOrFailure with successOrFailure() before
 * subscribing, as both tasks do.
 */
interface ReceiptService {
  /**
   * Accepts an SMS marketing invitation, subscribing the customer.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/services/squareup.postoffice.sms.SmsSubscriptionService/Subscribe")
  fun acceptSmsMarketingInvitation(@Body req: SubscribeRequest):
    AcceptedResponse<SubscribeResponse>

  /**
   * Declines an SMS marketing invitation.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/services/squareup.postoffice.sms.SmsSubscriptionService/DeclineSubscriptionInvitation")
  fun declineSmsMarketingInvitation(
    @Body req: DeclineSubscriptionInvitationRequest
  ): AcceptedResponse<DeclineSubscriptionInvitationResponse>

  /**
   * Fetches the SMS marketing invitation.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/services/squareup.postoffice.sms.SmsSubscriptionService/GetSubscriptionInvitation")
  fun getSmsMarketingInvitation(
    @Body req: GetSubscriptionInvitationRequest
  ): AcceptedResponse<GetSubscriptionInvitationResponse>
}
