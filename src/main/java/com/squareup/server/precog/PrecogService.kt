package com.squareup.server.precog

import com.squareup.protos.precog.GetSignalsByMerchantTokenRequest
import com.squareup.protos.precog.GetSignalsByMerchantTokenResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Precog APIs.
 */
interface PrecogService {
  /**
   * Requests the signals for the merchant identified in [request].
   */
  @POST("/api/v1/precog/signals-by-merchant-token")
  fun getSignalsByMerchantToken(
    @Body request: GetSignalsByMerchantTokenRequest
  ): AcceptedResponse<GetSignalsByMerchantTokenResponse>
}
