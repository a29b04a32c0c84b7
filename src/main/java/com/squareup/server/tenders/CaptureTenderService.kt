package com.squareup.server.tenders

import com.squareup.protos.client.bills.CaptureTendersRequest
import com.squareup.protos.client.bills.CaptureTendersResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service for capturing tenders. Requests protobuf responses, and reports success or
 * failure through StatusResponse rather than by throwing for server-side rejections.
 */
interface CaptureTenderService {

  /**
   * Captures [request].
   *
   * @return Successful if the server has enqueued the requested capture. Unsuccessful if there was
   * an unmistakable error preventing the request. Throws an exception if the outcome of the request
   * cannot be ascertained.
   */
  @Headers("Accept: application/x-protobuf")
  @POST("/1.0/bills/capture-tenders")
  fun captureTenders(@Body request: CaptureTendersRequest): StatusResponse<CaptureTendersResponse>
}
