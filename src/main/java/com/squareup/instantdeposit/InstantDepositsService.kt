/*
 * Declares a Retrofit POST endpoint for the balance summary and wraps its reply in a
 * StandardResponse with a success test specific to this response.
 */
package com.squareup.instantdeposit

import com.squareup.protos.client.deposits.GetBalanceSummaryRequest
import com.squareup.protos.client.deposits.GetBalanceSummaryResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InstantDepositsService {
    @POST("/1.0/deposits/get-balance-summary")
    fun getBalanceSummary(@Body request: GetBalanceSummaryRequest): GetBalanceSummaryStandardResponse

  class GetBalanceSummaryStandardResponse(factory: StandardResponse.Factory<GetBalanceSummaryResponse>) :
      StandardResponse<GetBalanceSummaryResponse>(factory) {

    /**
     * Success depends only on the eligibility status flag, so the balance and the other fields
     * play no part.
     */
    override fun isSuccessful(response: GetBalanceSummaryResponse): Boolean =
        response.instant_deposit_details.eligibility_status.success
  }
}
