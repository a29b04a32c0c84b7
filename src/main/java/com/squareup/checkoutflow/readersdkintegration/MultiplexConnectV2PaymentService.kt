/*
 * Sends Reader SDK payment creation through the checkout service, so an order and its payment are
 * created in one checkout request. A caller first stores the order in the mutable order field.
 * createPayment then tags the incoming payment request, pairs it with a create-order request that
 * uses the payment's idempotency key, and unwraps the payment part of the checkout response. The
 * class is scoped once per app, so one instance and its order field are shared by all who inject
 * it.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.checkoutfe.CheckoutRequest
import com.squareup.checkoutflow.core.services.CheckoutFeService
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.orders.CreateOrderRequest
import com.squareup.orders.model.Order
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.payment.PaymentService
import io.reactivex.Single
import javax.inject.Inject

/**
 * PaymentService used to make Reader SDK CreatePayment requests. Under the hood, this messages
 * CheckoutFE instead, creating [order] in the same request.
 */
@SingleIn(AppScope::class)
class MultiplexConnectV2PaymentService @Inject constructor(
  private val checkoutFeService: CheckoutFeService
) : PaymentService {
  /**
   * Read each time createPayment runs, so it must hold the current payment's order beforehand. The
   * shown code never clears it, so a later payment reuses the same order unless the field is
   * replaced.
   */
  var order: Order? = null

  override fun createPayment(
    request: CreatePaymentRequest
  ): Single<ReceivedResponse<CreatePaymentResponse>> {
    // Copies the caller's request and overwrites its product and revenue association tags with
    // fixed values, whatever the caller had set.
    val createPaymentRequest = request.newBuilder()
        .square_product("REGISTER")
        .revenue_association_tags(listOf("REGISTER_POS"))
        .build()

    // The order request reuses the payment request's idempotency key, so both halves of one
    // checkout carry the same key.
    val createOrderRequest = CreateOrderRequest.Builder()
        .idempotency_key(request.idempotency_key)
        .order(order)
        .build()

    val checkoutRequest = CheckoutRequest.Builder()
        .create_order_request(createOrderRequest)
        .create_payment_request(createPaymentRequest)
        .build()

    // Only create_payment_response is passed on to the caller, and any other part of the checkout
    // response is dropped here.
    return checkoutFeService.checkout(checkoutRequest)
        .receivedResponse()
        .map { it.map { create_payment_response } }
  }

  override fun getPayment(
    paymentId: String,
    request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>> {
    TODO("Only CreatePayment is sent through CheckoutFE.")
  }

  override fun createPaymentProposal(
    request: CreatePaymentProposalRequest
  ): Single<ReceivedResponse<CreatePaymentProposalResponse>> {
    TODO("Only CreatePayment is sent through CheckoutFE.")
  }

  override fun getPaymentProposal(
    payment_proposal_id: String
  ): Single<ReceivedResponse<GetPaymentProposalResponse>> {
    TODO("Only CreatePayment is sent through CheckoutFE.")
  }

  override fun completePayment(
    payment_id: String,
    message: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>> {
    TODO("MPLAT-3616 - Add support for post-auth tipping to orders.")
  }

  override fun setEmvData(
    payment_id: String,
    request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>> {
    TODO("MPLAT-3424 - Add EMV support to orders.")
  }
}
