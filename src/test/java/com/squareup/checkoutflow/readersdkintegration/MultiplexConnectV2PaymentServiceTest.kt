/*
 * Sends a Reader SDK payment through MultiplexConnectV2PaymentService to a CheckoutFeService
 * object that records the CheckoutRequest and answers with an accepted response holding a fixed
 * CreatePaymentResponse. The order is set on the service before createPayment, and the single
 * request built from both is then read back. The order request reuses the payment's idempotency
 * key, while the product and revenue tags given in the payment are replaced with POS values. The
 * result must be the accepted payment response taken out of the checkout answer.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.checkoutfe.CheckoutRequest
import com.squareup.checkoutfe.CheckoutResponse
import com.squareup.checkoutfe.CompleteCheckoutRequest
import com.squareup.checkoutflow.core.services.CheckoutFeService
import com.squareup.checkoutflow.core.services.CheckoutFeService.CheckoutStandardResponse
import com.squareup.orders.model.Order
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.StandardResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A Reader SDK payment goes to CheckoutFE as one checkout: the order set on the service, created under
 * the payment's idempotency key, and the payment tagged as a POS payment.
 */
class MultiplexConnectV2PaymentServiceTest {
  private val paymentResponse = CreatePaymentResponse(encrypted_emv_data = "emv")
  /**
   * Null until checkout runs; the later non-null assertion fails if createPayment never reaches
   * it.
   */
  private var sent: CheckoutRequest? = null

  private val checkoutFe = object : CheckoutFeService {
    override fun checkout(request: CheckoutRequest): CheckoutStandardResponse {
      sent = request
      // The answer wraps a CheckoutResponse whose only field is the payment response above.
      return CheckoutStandardResponse(
        answering(CheckoutResponse.Builder().create_payment_response(paymentResponse).build())
      )
    }

    // Throws, so a createPayment that completes the checkout in a second call fails the test.
    override fun completeCheckout(request: CompleteCheckoutRequest) = throw NotImplementedError()
  }

  /**
   * Only receivedResponse works: it emits Okay.Accepted with the given response whatever the
   * success predicate says, and every other member throws, so the service must read its answer
   * through receivedResponse.
   */
  private fun <R : Any> answering(response: R) = object : StandardResponse.Factory<R> {
    override fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>> =
      Single.just(ReceivedResponse.Okay.Accepted(response))
    override suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun successOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun blocking(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
  }

  @Test fun createPaymentSendsTheOrderAndThePosTaggedPaymentInOneCheckout() {
    val service = MultiplexConnectV2PaymentService(checkoutFe)
    val order = Order.Builder().location_id("L1").build()
    // Must be set before createPayment, since it is copied into the order request.
    service.order = order

    // Single.just emits at once, so blockingGet returns without waiting.
    val result = service.createPayment(
      CreatePaymentRequest(
        idempotency_key = "k1",
        source_id = "cnon:card",
        square_product = "OTHER",
        revenue_association_tags = listOf("OTHER_TAG")
      )
    ).blockingGet()

    val checkout = sent!!
    assertEquals("k1", checkout.create_order_request.idempotency_key)
    assertEquals(order, checkout.create_order_request.order)
    assertEquals("cnon:card", checkout.create_payment_request.source_id)
    // "OTHER" goes in and "REGISTER" comes out; the "OTHER_TAG" list likewise becomes just
    // "REGISTER_POS".
    assertEquals("REGISTER", checkout.create_payment_request.square_product)
    assertEquals(listOf("REGISTER_POS"), checkout.create_payment_request.revenue_association_tags)
    assertEquals(ReceivedResponse.Okay.Accepted(paymentResponse), result)
  }
}
