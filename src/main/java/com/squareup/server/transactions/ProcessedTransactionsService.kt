/*
 * Retrofit endpoint that POSTs a ListTransactionsRequest to the transactions search path and wraps
 * the reply in AcceptedResponse.
 */
package com.squareup.server.transactions

import com.squareup.protos.transactionsfe.ListTransactionsRequest
import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.server.AcceptedResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ProcessedTransactionsService {
  @POST("/1.0/transactions/search")
  fun getTransactionSummaries(
    @Body request: ListTransactionsRequest
  ): AcceptedResponse<ListTransactionsResponse>
}
