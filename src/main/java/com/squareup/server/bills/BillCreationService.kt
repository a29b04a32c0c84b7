/*
 * Declares four POST calls for bills (add tenders, check balance, complete and cancel), each
 * returning a StatusResponse of its proto. Only the tender and completion calls are gzip-marked,
 * and only those two pass a caller's client id in an app-id header.
 */
package com.squareup.server.bills

import com.squareup.protos.client.bills.AddTendersRequest
import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.CancelBillResponse
import com.squareup.protos.client.bills.CheckBalanceRequest
import com.squareup.protos.client.bills.CheckBalanceResponse
import com.squareup.protos.client.bills.CompleteBillRequest
import com.squareup.protos.client.bills.CompleteBillResponse
import com.squareup.server.StatusResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BillCreationService {
  companion object {
    /**
     * Header name shared by addTenders and completeBill. Their clientId is nullable, and Retrofit
     * leaves out a header whose value is null.
     */
    const val REGISTER_API_HEADER = "X-Connect-App-ID"
  }

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/bills/add-tenders")
  fun addTenders(
    @Body request: AddTendersRequest,
    @Header(REGISTER_API_HEADER) clientId: String?
  ): StatusResponse<AddTendersResponse>

  @POST("/1.0/bills/check-balance")
  fun checkBalance(@Body request: CheckBalanceRequest): StatusResponse<CheckBalanceResponse>

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/bills/complete-bill")
  fun completeBill(
    @Body request: CompleteBillRequest,
    @Header(REGISTER_API_HEADER) clientId: String?
  ): StatusResponse<CompleteBillResponse>

  @POST("/1.0/bills/cancel-bill")
  fun cancelBill(@Body request: CancelBillRequest): StatusResponse<CancelBillResponse>
}
