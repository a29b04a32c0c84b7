/*
 * Declares two authenticated Retrofit POST endpoints that convert between client bill carts and
 * orders. Each reply is wrapped in CartOrderConverterServiceResponse, which counts a reply as
 * successful only when the companion's errors function finds no errors in it. That function knows
 * only the two response types declared here.
 */
package com.squareup.common.billcartorderconverter

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.transactionsfe.CreateOrderFromClientBillCartRequest
import com.squareup.protos.transactionsfe.CreateOrderFromClientBillCartResponse
import com.squareup.protos.transactionsfe.GetClientBillCartRequest
import com.squareup.protos.transactionsfe.GetClientBillCartResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints for converting between client bill carts and orders.
 */
interface BillCartOrderConverterService {
  @POST("/1.0/ct/create-order-from-client-bill-cart")
  fun createOrderFromBillCart(
    @Body request: CreateOrderFromClientBillCartRequest
  ): CartOrderConverterServiceResponse<CreateOrderFromClientBillCartResponse>

  @POST("/1.0/ct/get-client-bill-cart")
  fun getBillCartFromOrder(
    @Body request: GetClientBillCartRequest
  ): CartOrderConverterServiceResponse<GetClientBillCartResponse>

  class CartOrderConverterServiceResponse<T : Any>(
    factory: StandardResponse.Factory<T>
  ) : StandardResponse<T>(factory) {
    override fun isSuccessful(response: T): Boolean = errors(response).isEmpty()

    companion object {
      // The elvis operator turns a null errors list into an empty list, so a null list counts as
      // success. Any other response type throws NotImplementedError, so a new endpoint's response
      // type must be added here before it is used.
      fun errors(responseProto: Any): List<Error> {
        return when (responseProto) {
          is CreateOrderFromClientBillCartResponse -> responseProto.errors
          is GetClientBillCartResponse -> responseProto.errors
          else -> throw NotImplementedError("Unknown responseProto type: $responseProto")
        } ?: listOf()
      }
    }
  }
}
