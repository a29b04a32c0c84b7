/*
 * Declares a Retrofit endpoint that posts a protobuf RemoveTendersRequest to the bills
 * remove-tenders path and returns the response wrapped in StatusResponse.
 */
package com.squareup.tenders

import com.squareup.protos.client.bills.RemoveTendersRequest
import com.squareup.protos.client.bills.RemoveTendersResponse
import com.squareup.server.StatusResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Handles requests that remove tenders from a bill.
 */
interface RemoveTenderService {
  @POST("/1.0/bills/remove-tenders")
  @Headers("Accept: application/x-protobuf")
  fun removeTenders(
    @Body request: RemoveTendersRequest
  ): StatusResponse<RemoveTendersResponse>
}
