/*
 * Declares the gift card HTTP API as a Retrofit interface, from which Retrofit builds the
 * implementation. All but the image upload take one request object, which Retrofit serializes as
 * the body of a POST to a fixed path. Each result comes back in a wrapper type rather than bare.
 * The methods share no state and need no calling order, so each call stands alone. Most return
 * StatusResponse, while the e-gift configuration and history calls return AcceptedResponse, and
 * the multipart image upload returns SimpleStandardResponse.
 */
package com.squareup.giftcard.service

import com.squareup.api.RetrofitAuthenticated
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.giftcards.ClearBalanceRequest
import com.squareup.protos.client.giftcards.ClearBalanceResponse
import com.squareup.protos.client.giftcards.CreateDigitalGiftCardRequest
import com.squareup.protos.client.giftcards.CreateDigitalGiftCardResponse
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationRequest
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationResponse
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationRequest
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse
import com.squareup.protos.client.giftcards.GetGiftCardActivityReportRequest
import com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenRequest
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenResponse
import com.squareup.protos.client.giftcards.ListGiftCardsForCustomerRequest
import com.squareup.protos.client.giftcards.ListGiftCardsForCustomerResponse
import com.squareup.protos.client.giftcards.ListGiftCardsReportRequest
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse
import com.squareup.protos.client.giftcards.ListHistoryEventsRequest
import com.squareup.protos.client.giftcards.ListHistoryEventsResponse
import com.squareup.protos.client.giftcards.RegisterEGiftCardRequest
import com.squareup.protos.client.giftcards.RegisterEGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardRequest
import com.squareup.protos.client.giftcards.RegisterGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardV2Request
import com.squareup.protos.client.giftcards.RegisterGiftCardV2Response
import com.squareup.protos.client.giftcards.ResendEGiftRequest
import com.squareup.protos.client.giftcards.ResendEGiftResponse
import com.squareup.protos.client.giftcards.RetrieveGiftCardRequest
import com.squareup.protos.client.giftcards.RetrieveGiftCardResponse
import com.squareup.protos.client.giftcards.SearchGiftCardByPanRequest
import com.squareup.protos.client.giftcards.SearchGiftCardByPanResponse
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationRequest
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.SimpleStandardResponse
import com.squareup.server.StatusResponse
import com.squareup.server.payment.GiftCardImageUploadResponse
import com.squareup.services.anvil.ContributesService
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * No method returns a Retrofit Call, so the Retrofit instance that builds this interface needs a
 * call adapter that yields StatusResponse, AcceptedResponse and SimpleStandardResponse.
 */
@ContributesService(scope = LoggedInScope::class)
@RetrofitAuthenticated
interface GiftCardService {
  /**
   * Gets a gift card by its server token.
   */
  @POST("/1.0/giftcards/get-gift-card") fun checkBalanceByServerToken(
    @Body request: GetGiftCardByServerTokenRequest
  ): StatusResponse<GetGiftCardByServerTokenResponse>

  /**
   * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
   * drops any path segment the base URL carries.
   */
  @POST("/1.0/giftcards/create-gift-card-confirmation") fun createGiftCardConfirmation(
    @Body request: CreateGiftCardConfirmationRequest
  ): StatusResponse<CreateGiftCardConfirmationResponse>

  /**
   * Sits under the v2 path segment and takes a RetrieveGiftCardRequest, unlike the unversioned
   * get-gift-card call above, which takes a server-token request.
   */
  @POST("/1.0/giftcards/v2/retrieve-gift-card") fun retrieveGiftCardV2(
    @Body request: RetrieveGiftCardRequest
  ): StatusResponse<RetrieveGiftCardResponse>

  /**
   * The method name is shorter than the path: it posts a ListGiftCardsForCustomerRequest to the v2
   * list-gift-cards-for-customer path.
   */
  @POST("/1.0/giftcards/v2/list-gift-cards-for-customer") fun listGiftCards(
    @Body request: ListGiftCardsForCustomerRequest
  ): StatusResponse<ListGiftCardsForCustomerResponse>

  /**
   * registerGiftCard and registerGiftCardV2 post to distinct paths with distinct request and
   * response types, so the request type a caller builds fixes which version is hit.
   */
  @POST("/1.0/giftcards/register-gift-card") fun registerGiftCard(
    @Body request: RegisterGiftCardRequest
  ): StatusResponse<RegisterGiftCardResponse>

  @POST("/1.0/giftcards/v2/register-gift-card") fun registerGiftCardV2(
    @Body request: RegisterGiftCardV2Request
  ): StatusResponse<RegisterGiftCardV2Response>

  @POST("/1.0/giftcards/clear-balance") fun clearBalance(
    @Body request: ClearBalanceRequest
  ): StatusResponse<ClearBalanceResponse>

  /**
   * Among the creation calls, only this one is under the v2 path; registerEGiftCard below uses the
   * unversioned register-electronic-gift-card path.
   */
  @POST("/1.0/giftcards/v2/create-digital-gift-card") fun createDigitalGiftCard(
    @Body request: CreateDigitalGiftCardRequest
  ): StatusResponse<CreateDigitalGiftCardResponse>

  @POST("/1.0/giftcards/register-electronic-gift-card") fun registerEGiftCard(
    @Body request: RegisterEGiftCardRequest
  ): StatusResponse<RegisterEGiftCardResponse>

  // E-Gift Card & Themes UI endpoints
  @POST("/1.0/giftcards/get-egift-order-configuration") fun getEGiftCardOrderConfiguration(
    @Body request: GetEGiftOrderConfigurationRequest
  ): AcceptedResponse<GetEGiftOrderConfigurationResponse>

  /**
   * Like the get call above and getGiftCardHistory, this returns AcceptedResponse instead of
   * StatusResponse, so its result comes back in a different wrapper than most calls here.
   */
  @POST("/1.0/giftcards/set-egift-order-configuration") fun setEGiftCardOrderConfiguration(
    @Body request: SetEGiftOrderConfigurationRequest
  ): AcceptedResponse<SetEGiftOrderConfigurationResponse>

  @POST("/1.0/giftcards/resend-egift-card") fun resendEGiftCard(
    @Body request: ResendEGiftRequest
  ): StatusResponse<ResendEGiftResponse>

  // Get the latest Gift Card history information
  @POST("/1.0/giftcards/list-history-events")
  fun getGiftCardHistory(
    @Body request: ListHistoryEventsRequest
  ): AcceptedResponse<ListHistoryEventsResponse>

  /**
   * The three report calls share the reports path prefix, and each returns a StatusResponse.
   */
  @POST("/1.0/giftcards/reports/get-activity")
  fun getGiftCardActivityReport(
    @Body request: GetGiftCardActivityReportRequest
  ): StatusResponse<GetGiftCardActivityReportResponse>

  @POST("/1.0/giftcards/reports/list-gift-cards")
  fun listGiftCardsReport(
    @Body request: ListGiftCardsReportRequest
  ): StatusResponse<ListGiftCardsReportResponse>

  /**
   * Sends a SearchGiftCardByPanRequest to the reports search path, so the pan travels in the
   * request body rather than in the URL.
   */
  @POST("/1.0/giftcards/reports/search")
  fun searchGiftCardsByPan(
    @Body request: SearchGiftCardByPanRequest
  ): StatusResponse<SearchGiftCardByPanResponse>

  @Multipart
  @POST("/1.0/outreach/api/images")
  fun uploadEGiftCardTheme(
    @Part imageFile: MultipartBody.Part
  ): SimpleStandardResponse<GiftCardImageUploadResponse>
}
