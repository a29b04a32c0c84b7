/*
 * Declares the HTTP endpoints for merchant lookup, settings and pay links as a Retrofit interface.
 * Most calls return AcceptedResponse wrapping a typed body. syncItemWithWeebly and deletePayLink
 * return Single<Response<Void>>, so they yield only status and headers. Create and update both
 * send PayLinkReqBody, while update and delete put the link id in the path. Listing is paged
 * through page and per_page, with the type string sent as filter[type]. Delete uses @HTTP with
 * hasBody = true because Retrofit's @DELETE does not allow a request body.
 */
package com.squareup.onlinestore.api.squaresync

import com.squareup.server.AcceptedResponse

import io.reactivex.Single

import shadow.retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, substituting Path values into the URL template and
 * appending Query values.
 */
interface WeeblySquareSyncService {

  /**
   * This header is set only on the existence check; it asks caches to revalidate rather than reuse
   * a stored reply.
   */
  @Headers("Cache-Control: no-cache")
  @POST("/app/square-sync/api/sqs/exists")
  fun merchantExists(
    @Body merchantExistsReqBody: MerchantExistsReqBody
  ): AcceptedResponse<MerchantExistsResponse>

  /**
   * Retrofit URL-encodes the id before placing it in the path segment.
   */
  @GET("/app/square-sync/api/merchant/{id}")
  fun getMerchant(
    @Path("id") id: String
  ): AcceptedResponse<MerchantSquareSyncStatusResponse>

  /**
   * GET /app/square-sync/api/sq-dashboard/dtcsettings
   */
  @GET("/app/square-sync/api/sq-dashboard/dtcsettings")
  fun getDTCSettings(
    @Query("square_merchant_id") merchantId: String
  ): AcceptedResponse<DTCSettingsResponse>

  /**
   * GET /app/square-sync/api/sq-dashboard/soc-settings
   */
  @GET("/app/square-sync/api/sq-dashboard/soc-settings")
  fun getSocSettings(
    @Query("square_merchant_id") merchantId: String
  ): AcceptedResponse<SocSettingsResponse>

  /**
   * The reply uses the same DTCSettingsResponse type as getDTCSettings.
   */
  @POST("/app/square-sync/api/sq-dashboard/dtcsettings")
  fun setDTCSettings(
    @Body dtcSettingsRequestBody: DTCSettingsRequestBody
  ): AcceptedResponse<DTCSettingsResponse>

  /**
   * With the body type Void, the Response holds only status and headers; a non-2xx status still
   * arrives as a Response, not an error.
   */
  @PUT("/app/square-sync/api/sq-dashboard/sync-item/{itemId}")
  fun syncItemWithWeebly(
    @Path("itemId") itemId: String,
    @Body enableEcomAvailableRequestBody: EnableEcomAvailableRequestBody
  ): Single<Response<Void>>

  /**
   * GET /app/square-sync/api/sq-dashboard/pay-links
   */
  @GET("/app/square-sync/api/sq-dashboard/pay-links")
  fun getPayLinks(
    @Query("square_merchant_id") merchantId: String,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int,
    @Query("filter[type]") linkType: String
  ): AcceptedResponse<PayLinksResponse>

  /**
   * POST /app/square-sync/api/sq-dashboard/soc-settings
   */
  @POST("/app/square-sync/api/sq-dashboard/soc-settings")
  fun saveSocSettings(
    @Body reqBody: SocSettingsReqBody
  ): AcceptedResponse<SocSettingsResponse>

  /**
   * POST /app/square-sync/api/sq-dashboard/pay-links
   */
  @POST("/app/square-sync/api/sq-dashboard/pay-links")
  fun createPayLink(
    @Body payLinkReqBody: PayLinkReqBody
  ): AcceptedResponse<PayLinkResponse>

  /**
   * PUT /app/square-sync/api/sq-dashboard/pay-links/{payLinkId}
   */
  @PUT("/app/square-sync/api/sq-dashboard/pay-links/{payLinkId}")
  fun updatePayLink(
    @Path("payLinkId") payLinkId: String,
    @Body payLinkReqBody: PayLinkReqBody
  ): AcceptedResponse<PayLinkResponse>

  /**
   * DELETE /app/square-sync/api/sq-dashboard/pay-links/{payLinkId}
   */
  @HTTP(method = "DELETE", path = "/app/square-sync/api/sq-dashboard/pay-links/{payLinkId}", hasBody = true)
  fun deletePayLink(
    @Path("payLinkId") payLinkId: String,
    @Body deletePayLinkReqBody: DeletePayLinkReqBody
  ): Single<Response<Void>>

}
