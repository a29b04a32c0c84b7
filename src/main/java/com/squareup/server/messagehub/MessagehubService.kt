/*
 * Declares a Retrofit interface for two message hub calls. Each call posts a protobuf request as
 * the body, asks for a protobuf reply through the Accept header, and returns the reply wrapped in
 * AcceptedResponse.
 */
package com.squareup.server.messagehub

import com.squareup.protos.messagehub.service.AllowConversationRequest
import com.squareup.protos.messagehub.service.AllowConversationResponse
import com.squareup.protos.messagehub.service.GetMessagingTokenRequest
import com.squareup.protos.messagehub.service.GetMessagingTokenResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MessagehubService {
  /**
   * The header is set per method, so any new method needs its own Accept line to ask for protobuf.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/messagehub/service/allow-conversation")
  fun allowConversation(
    @Body request: AllowConversationRequest
  ): AcceptedResponse<AllowConversationResponse>

  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/messagehub/service/messaging-token")
  fun getMessagingToken(
    @Body request: GetMessagingTokenRequest
  ): AcceptedResponse<GetMessagingTokenResponse>
}
