/*
 * Declares Retrofit POST endpoints for starting and completing a checkout, each wrapping its reply
 * in its own StandardResponse subclass. The two subclasses differ only in isSuccessful: completion
 * needs just an empty error list, while starting a checkout also needs the payment status to be
 * COMPLETED or APPROVED.
 */
package com.squareup.checkoutflow.core.services

import com.squareup.checkoutfe.CheckoutRequest
import com.squareup.checkoutfe.CheckoutResponse
import com.squareup.checkoutfe.CompleteCheckoutRequest
import com.squareup.checkoutfe.CompleteCheckoutResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutFeService {
  @POST("/1.0/checkoutfe/checkout")
  fun checkout(
    @Body request: CheckoutRequest
  ): CheckoutStandardResponse

  @POST("/1.0/checkoutfe/complete-checkout")
  fun completeCheckout(
    @Body request: CompleteCheckoutRequest
  ): CompleteCheckoutStandardResponse

  class CheckoutStandardResponse(
    factory: StandardResponse.Factory<CheckoutResponse>
  ) : StandardResponse<CheckoutResponse>(factory) {
    override fun isSuccessful(response: CheckoutResponse): Boolean {
      // A null payment makes both status comparisons false, so the response counts as unsuccessful
      // even with no errors; any other status fails too.
      return response.errors.isEmpty() &&
          (response.create_payment_response.payment?.status == "COMPLETED" ||
              response.create_payment_response.payment?.status == "APPROVED")
    }
  }

  class CompleteCheckoutStandardResponse(
    factory: StandardResponse.Factory<CompleteCheckoutResponse>
  ) : StandardResponse<CompleteCheckoutResponse>(factory) {
    override fun isSuccessful(response: CompleteCheckoutResponse): Boolean {
      return response.errors.isEmpty()
    }
  }
}
