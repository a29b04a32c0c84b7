/*
 * Declares two POST calls: one queues bills for store-and-forward, and the other asks for the
 * status of bills.
 */
package com.squareup.server.bills

import com.squareup.protos.client.store_and_forward.bills.GetBillsStatusRequest
import com.squareup.protos.client.store_and_forward.bills.GetBillsStatusResponse
import com.squareup.protos.client.store_and_forward.bills.QueueRequest
import com.squareup.protos.client.store_and_forward.bills.QueueResponse
import com.squareup.server.StatusResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface StoreAndForwardBillService {
  /**
   * Only the enqueue request carries the gzip header; the status query is sent without it.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/bills/enqueue")
  fun enqueue(@Body request: QueueRequest): StatusResponse<QueueResponse>

  @POST("/1.0/bills/get-bills-status")
  fun getBillsStatus(@Body request: GetBillsStatusRequest): StatusResponse<GetBillsStatusResponse>
}
