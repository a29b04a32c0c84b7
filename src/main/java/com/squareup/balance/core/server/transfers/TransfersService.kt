/*
 * Declares a Retrofit interface for two deposit endpoints, each a POST that sends its proto
 * request as the body. Creating a transfer returns a StandardResponse subclass that decides
 * success from the payload itself.
 */
package com.squareup.balance.core.server.transfers

import com.squareup.protos.deposits.CreateTransferRequest
import com.squareup.protos.deposits.CreateTransferResponse
import com.squareup.protos.deposits.GetEligibleInstrumentsRequest
import com.squareup.protos.deposits.GetEligibleInstrumentsResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TransfersService {
  @POST("/1.0/deposits/get-eligible-instruments")
  fun getEligibleInstruments(
    @Body request: GetEligibleInstrumentsRequest
  ): AcceptedResponse<GetEligibleInstrumentsResponse>

  @POST("/1.0/deposits/create-transfer")
  fun createTransfer(
    @Body request: CreateTransferRequest
  ): CreateTransferStandardResponse

  class CreateTransferStandardResponse(
      factory: StandardResponse.Factory<CreateTransferResponse>
  ) : StandardResponse<CreateTransferResponse>(factory) {
    /**
     * Success depends only on whether the reply carries a balance activity; a null
     * balance_activity counts as failure.
     */
    override fun isSuccessful(response: CreateTransferResponse): Boolean {
      return response.balance_activity != null
    }
  }
}
