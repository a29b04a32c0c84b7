package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Authorize and refund read the payments API's answers: a payment with its card details, fees and
 * capabilities, or a refund, must come out of the bytes as they went in, and a redacted authorize
 * answer must keep the payment but lose the encrypted EMV data.
 */
class PaymentResponsesTest {
  private val usd = { amount: Long -> Money(amount, Currency.USD) }

  private val payment = Payment.Builder()
    .id("pay-1")
    .amount_money(usd(1500))
    .tip_money(usd(200))
    .processing_fee(listOf(ProcessingFee("2026-12-13T10:00:00Z", "INITIAL", usd(45))))
    .status("APPROVED")
    .source_type("CARD")
    .card_details(
      CardPaymentDetails.Builder()
        .status("AUTHORIZED")
        .entry_method("EMV")
        .auth_result_code("A1B2C3")
        .signature_behavior("ISSUER_REQUEST_FOR_SIGNATURE")
        .remaining_balance_amount_money(usd(0))
        .build()
    )
    .location_id("loc-1")
    .capabilities(listOf("EDIT_TIP_AMOUNT", "EDIT_AMOUNT_DOWN"))
    .build()

  @Test
  fun authorizeAnswerDecodesWholeAndRedactionDropsOnlyTheEmvData() {
    val response = CreatePaymentResponse(payment = payment, encrypted_emv_data = "ZW12")
    val decoded = CreatePaymentResponse.ADAPTER.decode(CreatePaymentResponse.ADAPTER.encode(response))

    assertEquals(response, decoded)
    assertEquals("A1B2C3", decoded.payment!!.card_details!!.auth_result_code)
    assertEquals(45L, decoded.payment!!.processing_fee.single().amount_money!!.amount)
    assertEquals(listOf("EDIT_TIP_AMOUNT", "EDIT_AMOUNT_DOWN"), decoded.payment!!.capabilities)

    val redacted = CreatePaymentResponse.ADAPTER.redact(decoded)
    assertNull(redacted.encrypted_emv_data)
    assertEquals("pay-1", redacted.payment!!.id)
    assertEquals("EMV", redacted.payment!!.card_details!!.entry_method)
  }

  @Test
  fun refundAnswerKeepsItsErrorsAndRefundInOrder() {
    val refund = PaymentRefund.Builder()
      .id("ref-1")
      .status("PENDING")
      .amount_money(usd(500))
      .payment_id("pay-1")
      .reason("Returned goods")
      .build()
    val errors = listOf(
      Error(Error.Category.API_ERROR, Error.Code.REQUEST_TIMEOUT),
      Error(Error.Category.AUTHENTICATION_ERROR, Error.Code.UNAUTHORIZED, detail = "expired")
    )
    val response = RefundPaymentResponse.Builder().errors(errors).refund(refund).build()

    val decoded = RefundPaymentResponse.ADAPTER.decode(RefundPaymentResponse.ADAPTER.encode(response))

    assertEquals(response, decoded)
    assertEquals(listOf(Error.Code.REQUEST_TIMEOUT, Error.Code.UNAUTHORIZED), decoded.errors.map { it.code })
    assertEquals("pay-1", decoded.refund!!.payment_id)
  }
}
