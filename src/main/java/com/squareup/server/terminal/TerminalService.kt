/*
 * Declares the Retrofit calls for Connect V2 terminal checkouts and refunds; each call asks for
 * JSON and returns a TerminalServiceResponse. That wrapper judges success by calling the companion
 * errors() on the decoded proto, and it succeeds only when errors() returns no entries. errors()
 * picks the error list by the response's concrete class, treats a null list as empty, and throws
 * for any class it does not know. Every new endpoint therefore needs a matching branch there.
 */
package com.squareup.server.terminal

import com.squareup.protos.connect.v2.AckNextRequest
import com.squareup.protos.connect.v2.AckNextResponse
import com.squareup.protos.connect.v2.AckNextTerminalCheckoutRequest
import com.squareup.protos.connect.v2.AckNextTerminalCheckoutResponse
import com.squareup.protos.connect.v2.CancelTerminalCheckoutRequest
import com.squareup.protos.connect.v2.CancelTerminalCheckoutResponse
import com.squareup.protos.connect.v2.CancelTerminalRefundRequest
import com.squareup.protos.connect.v2.CancelTerminalRefundResponse
import com.squareup.protos.connect.v2.CreateTerminalCheckoutRequest
import com.squareup.protos.connect.v2.CreateTerminalCheckoutResponse
import com.squareup.protos.connect.v2.GetTerminalCheckoutResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Connect V2 API endpoints for terminal compatible devices.
 */
interface TerminalService {

  /**
   * Creates a new terminal checkout.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/v2/terminals/checkouts")
  fun createCheckout(
    @Body createTerminalCheckoutRequest: CreateTerminalCheckoutRequest
  ): TerminalServiceResponse<CreateTerminalCheckoutResponse>

  /**
   * Fetches one checkout by the id placed in the URL path; like every call here, its success
   * depends on the errors list in the response.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @GET("/v2/terminals/checkouts/{checkout_id}")
  fun getCheckout(
    @Path("checkout_id") checkoutId: String
  ): TerminalServiceResponse<GetTerminalCheckoutResponse>

  /**
   * Acknowledges the next terminal checkout.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/v2/terminals/checkouts/ack")
  fun ackNextCheckout(
    @Body ackNextCheckoutRequest: AckNextTerminalCheckoutRequest
  ): TerminalServiceResponse<AckNextTerminalCheckoutResponse>

  /**
   * Acknowledges the next terminal action.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/v2/terminals/ack")
  fun ackNext(
    @Body ackNextRequest: AckNextRequest
  ): TerminalServiceResponse<AckNextResponse>

  /**
   * The checkout id goes into the URL while the body carries the cancel request proto, so both
   * must name the same checkout.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/v2/terminals/checkouts/{checkout_id}/cancel")
  fun cancelCheckout(
    @Path("checkout_id") checkoutId: String,
    @Body cancelTerminalCheckoutRequest: CancelTerminalCheckoutRequest
  ): TerminalServiceResponse<CancelTerminalCheckoutResponse>

  /**
   * Cancel a Terminal Refund.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/v2/terminals/refunds/{refund_id}/cancel")
  fun cancelRefund(
    @Path("refund_id") refundId: String,
    @Body cancelTerminalRefundRequest: CancelTerminalRefundRequest
  ): TerminalServiceResponse<CancelTerminalRefundResponse>

  /**
   * Extends [StandardResponse] to provide an implementation for the [isSuccessful] function.
   */
  class TerminalServiceResponse<T : Any>(factory: StandardResponse.Factory<T>) :
      StandardResponse<T>(factory) {
    // For example, a response holding one Error is unsuccessful, while a response whose errors
    // field is null counts as successful, because errors() turns null into an empty list.
    override fun isSuccessful(response: T): Boolean {
      return errors(response).isEmpty()
    }

    companion object {
      /**
       * Takes Any rather than T so it can inspect whichever response type the call returned, and
       * it can also be called from outside the wrapper.
       */
      fun errors(responseProto: Any): List<Error> {
        // A response class not listed here throws NotImplementedError, so isSuccessful throws
        // instead of returning false; the trailing elvis turns a null errors field into an empty
        // list.
        return when (responseProto) {
          is CreateTerminalCheckoutResponse -> responseProto.errors
          is GetTerminalCheckoutResponse -> responseProto.errors
          is AckNextTerminalCheckoutResponse -> responseProto.errors
          is AckNextResponse -> responseProto.errors
          is CancelTerminalCheckoutResponse -> responseProto.errors
          is CancelTerminalRefundResponse -> responseProto.errors

          else -> throw NotImplementedError(
              "Unknown Connect V2 responseProto type: $responseProto"
          )
        } ?: listOf()
      }
    }
  }
}
