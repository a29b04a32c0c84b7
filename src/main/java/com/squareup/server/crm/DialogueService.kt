/*
 * Declares the Retrofit API for conversations, comments and coupons under the dialogue path.
 * CrmServicesMainModule builds the implementation, and CrmServicesReleaseModule exposes it as the
 * injectable DialogueService. Each call POSTs one protobuf request message as the body and returns
 * the decoded reply inside a wrapper type instead of a Call.
 */
package com.squareup.server.crm

import com.squareup.protos.client.dialogue.CreateCommentRequest
import com.squareup.protos.client.dialogue.CreateCommentResponse
import com.squareup.protos.client.dialogue.CreateConversationRequest
import com.squareup.protos.client.dialogue.CreateConversationResponse
import com.squareup.protos.client.dialogue.CreateCouponRequest
import com.squareup.protos.client.dialogue.CreateCouponResponse
import com.squareup.protos.client.dialogue.GetConversationRequest
import com.squareup.protos.client.dialogue.GetConversationResponse
import com.squareup.protos.client.dialogue.ListConversationsRequest
import com.squareup.protos.client.dialogue.ListConversationsResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StatusResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Provides endpoints for reading and creating conversations, comments and coupons.
 */
interface DialogueService {

  /**
   * The leading slash makes Retrofit resolve the path from the host root, ignoring any path
   * segment in the base URL; the same holds for every endpoint here.
   */
  @POST("/1.0/dialogue/create-conversation") fun createConversation(
    @Body request: CreateConversationRequest
  ): StatusResponse<CreateConversationResponse>

  @POST("/1.0/dialogue/create-comment") fun createComment(
    @Body request: CreateCommentRequest
  ): StatusResponse<CreateCommentResponse>

  @POST("/1.0/dialogue/create-coupon") fun createCoupon(
    @Body request: CreateCouponRequest
  ): StatusResponse<CreateCouponResponse>

  /**
   * The only dialogue call whose reply comes wrapped in AcceptedResponse rather than
   * StatusResponse, so callers handle its result through a different wrapper type.
   */
  @POST("/1.0/dialogue/get-conversation") fun getConversation(
    @Body request: GetConversationRequest
  ): AcceptedResponse<GetConversationResponse>

  @POST("/1.0/dialogue/list-conversations") fun listConversations(
    @Body request: ListConversationsRequest
  ): StatusResponse<ListConversationsResponse>
}
