/*
 * Declares the Retrofit POST endpoints for loyalty work: punches, points, rewards, coupons,
 * reports, buyer status messages, and creating, reading, remapping, transferring and deleting
 * accounts. Each call sends a request proto as the body and gets its reply in one of three
 * wrappers. StatusResponse is used for most calls and AcceptedResponse for status accumulation.
 * The nested LoyaltyStandardResponse is used for four account calls, and it judges success from a
 * LoyaltyRequestStatus field.
 */
package com.squareup.server.loyalty

import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusRequest
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusResponse
import com.squareup.protos.client.loyalty.AdjustPunchesRequest
import com.squareup.protos.client.loyalty.AdjustPunchesResponse
import com.squareup.protos.client.loyalty.BatchGetLoyaltyAccountsRequest
import com.squareup.protos.client.loyalty.BatchGetLoyaltyAccountsResponse
import com.squareup.protos.client.loyalty.CreateLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.CreateLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.DeleteLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.DeleteLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusRequest
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.client.loyalty.GetLoyaltyAccountFromMappingRequest
import com.squareup.protos.client.loyalty.GetLoyaltyAccountFromMappingResponse
import com.squareup.protos.client.loyalty.GetLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.GetLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.GetLoyaltyReportRequest
import com.squareup.protos.client.loyalty.GetLoyaltyReportResponse
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactRequest
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse
import com.squareup.protos.client.loyalty.LoyaltyRequestStatus
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityResponse
import com.squareup.protos.client.loyalty.RedeemPointsRequest
import com.squareup.protos.client.loyalty.RedeemPointsResponse
import com.squareup.protos.client.loyalty.ReturnRewardRequest
import com.squareup.protos.client.loyalty.ReturnRewardResponse
import com.squareup.protos.client.loyalty.SendBuyerLoyaltyStatusRequest
import com.squareup.protos.client.loyalty.SendBuyerLoyaltyStatusResponse
import com.squareup.protos.client.loyalty.TransferLoyaltyAccountRequest
import com.squareup.protos.client.loyalty.TransferLoyaltyAccountResponse
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingRequest
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse
import com.squareup.protos.client.loyalty.VoidCouponsRequest
import com.squareup.protos.client.loyalty.VoidCouponsResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.server.StatusResponse
import kotlin.NotImplementedError
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implements this interface at runtime; LoyaltyServiceCommonModule builds it through the
 * authenticated ServiceCreator.
 */
interface LoyaltyService {
  /**
   * Sends an AdjustPunchesRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/adjust-punches")
  fun adjustPunches(@Body request: AdjustPunchesRequest): StatusResponse<AdjustPunchesResponse>

  /**
   * Sends a RedeemPointsRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/redeem-points")
  fun redeemPoints(@Body request: RedeemPointsRequest): StatusResponse<RedeemPointsResponse>

  /**
   * This is the only endpoint here whose reply is wrapped in AcceptedResponse rather than
   * StatusResponse, so callers read it through that wrapper.
   */
  @POST("/1.0/loyalty/accumulate-loyalty-status")
  fun accumulateLoyaltyStatus(
    @Body request: AccumulateLoyaltyStatusRequest
  ): AcceptedResponse<AccumulateLoyaltyStatusResponse>

  /**
   * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
   * URL's path instead of the host root.
   */
  @POST("1.0/loyalty/get-loyalty-report")
  fun getLoyaltyReport(@Body request: GetLoyaltyReportRequest): StatusResponse<GetLoyaltyReportResponse>

  /**
   * Creates a loyalty account.
   */
  @POST("/1.0/loyalty/create-loyalty-account")
  fun createLoyaltyAccount(@Body request: CreateLoyaltyAccountRequest): StatusResponse<CreateLoyaltyAccountResponse>

  /**
   * Sends a SendBuyerLoyaltyStatusRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/send-loyalty-status")
  fun sendLoyaltyStatus(@Body request: SendBuyerLoyaltyStatusRequest): StatusResponse<SendBuyerLoyaltyStatusResponse>

  /**
   * Fetches expiring-points status for the given request, wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/get-expiring-points")
  fun getExpiringPoints(
    @Body request: GetExpiringPointsStatusRequest
  ): StatusResponse<GetExpiringPointsStatusResponse>

  /**
   * Looks up a loyalty account through a mapping given in the request.
   */
  @POST("/1.0/loyalty/get-loyalty-account-from-mapping")
  fun getLoyaltyAccountFromMapping(
    @Body request: GetLoyaltyAccountFromMappingRequest
  ): StatusResponse<GetLoyaltyAccountFromMappingResponse>

  /**
   * Fetches loyalty status for the contact described in the request.
   */
  @POST("/1.0/loyalty/get-loyalty-status-for-contact")
  fun getLoyaltyStatusForContact(
    @Body request: GetLoyaltyStatusForContactRequest
  ): StatusResponse<GetLoyaltyStatusForContactResponse>

  /**
   * Sends a TransferLoyaltyAccountRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/transfer-loyalty-account")
  fun transferLoyaltyAccount(
    @Body request: TransferLoyaltyAccountRequest
  ): StatusResponse<TransferLoyaltyAccountResponse>

  /**
   * Sends a RecordMissedLoyaltyOpportunityRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/record-missed-loyalty-opportunity")
  fun recordMissedLoyaltyOpportunity(
    @Body request: RecordMissedLoyaltyOpportunityRequest
  ): StatusResponse<RecordMissedLoyaltyOpportunityResponse>

  /**
   * Sends a ReturnRewardRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/return-reward")
  fun returnReward(@Body request: ReturnRewardRequest): StatusResponse<ReturnRewardResponse>

  /**
   * This is the first of four calls wrapped in LoyaltyStandardResponse. Its response type must
   * stay listed in that class's when, or the success check throws.
   */
  @POST("/1.0/loyalty/batch-get-loyalty-accounts")
  fun batchGetLoyaltyAccounts(
    @Body request: BatchGetLoyaltyAccountsRequest
  ): LoyaltyStandardResponse<BatchGetLoyaltyAccountsResponse>

  /**
   * Uses LoyaltyStandardResponse, so success depends on the GetLoyaltyAccountResponse status
   * field.
   */
  @POST("/1.0/loyalty/get-loyalty-account")
  fun getLoyaltyAccount(
    @Body request: GetLoyaltyAccountRequest
  ): LoyaltyStandardResponse<GetLoyaltyAccountResponse>

  /**
   * Uses LoyaltyStandardResponse, so success depends on the UpdateLoyaltyAccountMappingResponse
   * status field.
   */
  @POST("/1.0/loyalty/update-loyalty-account-mapping")
  fun updateLoyaltyAccountMapping(
    @Body request: UpdateLoyaltyAccountMappingRequest
  ): LoyaltyStandardResponse<UpdateLoyaltyAccountMappingResponse>

  /**
   * Uses LoyaltyStandardResponse, so success depends on the DeleteLoyaltyAccountResponse status
   * field.
   */
  @POST("/1.0/loyalty/delete-loyalty-account")
  fun deleteLoyaltyAccount(
    @Body request: DeleteLoyaltyAccountRequest
  ): LoyaltyStandardResponse<DeleteLoyaltyAccountResponse>

  /**
   * Sends a VoidCouponsRequest; the reply comes back wrapped in StatusResponse.
   */
  @POST("/1.0/loyalty/void-coupons")
  fun voidCoupons(@Body request: VoidCouponsRequest): StatusResponse<VoidCouponsResponse>

  /**
   * T is bounded only by Any, so any type compiles here. Only the four types matched below work at
   * runtime. The factory is passed unchanged to StandardResponse.
   */
  class LoyaltyStandardResponse<T : Any>(factory: StandardResponse.Factory<T>) : StandardResponse<T>(factory) {
    override fun isSuccessful(response: T): Boolean {
      // Pulls the LoyaltyRequestStatus field out of the four known response types. Any other type
      // throws NotImplementedError rather than being treated as a failure.
      val status = when (response) {
          is BatchGetLoyaltyAccountsResponse -> response.status
          is DeleteLoyaltyAccountResponse -> response.status
          is GetLoyaltyAccountResponse -> response.status
          is UpdateLoyaltyAccountMappingResponse -> response.status
          else -> throw NotImplementedError("Don't know how to handle $response")
      }
      // Only STATUS_SUCCESS counts as success. For example, a DeleteLoyaltyAccountResponse with
      // any other LoyaltyRequestStatus value makes this return false.
      return status == LoyaltyRequestStatus.STATUS_SUCCESS
    }
  }
}
