/*
 * Declares the Retrofit endpoints for reading and changing orders. Each method posts its request
 * message as the body to a fixed path under /1.0/orders and returns the matching response wrapped
 * in StatusResponse. The methods keep no shared state and need no particular call order. Only
 * declarations live here, so a Retrofit instance supplies the implementation.
 */
package com.squareup.server.orderhub

import com.squareup.protos.client.orders.GetActiveOrderCountRequest
import com.squareup.protos.client.orders.GetActiveOrderCountResponse
import com.squareup.protos.client.orders.GetOrderRequest
import com.squareup.protos.client.orders.GetOrderResponse
import com.squareup.protos.client.orders.PerformFulfillmentActionRequest
import com.squareup.protos.client.orders.PerformFulfillmentActionResponse
import com.squareup.protos.client.orders.SearchOrdersRequest
import com.squareup.protos.client.orders.SearchOrdersResponse
import com.squareup.protos.client.orders.UpdateOrderRequest
import com.squareup.protos.client.orders.UpdateOrderResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderHubService {
  @POST("/1.0/orders/get-active-order-count")
  fun getActiveOrderCount(
    @Body getActiveOrderCountRequest: GetActiveOrderCountRequest
  ): StatusResponse<GetActiveOrderCountResponse>

  @POST("/1.0/orders/get-order")
  fun getOrder(@Body getOrderRequest: GetOrderRequest): StatusResponse<GetOrderResponse>

  /**
   * The Kotlin name getOrders differs from the search-orders path it posts to, so search for the
   * path when tracing server calls.
   */
  @POST("/1.0/orders/search-orders")
  fun getOrders(@Body searchRequest: SearchOrdersRequest): StatusResponse<SearchOrdersResponse>

  @POST("/1.0/orders/perform-fulfillment-action")
  fun performFulfillmentAction(
    @Body fulfillmentRequest: PerformFulfillmentActionRequest
  ): StatusResponse<PerformFulfillmentActionResponse>

  @POST("/1.0/orders/update-order")
  fun updateOrder(
    @Body updateOrderRequest: UpdateOrderRequest
  ): StatusResponse<UpdateOrderResponse>
}
