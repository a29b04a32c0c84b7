/*
 * Checks how calculateAmounts shares an invoice total among its payment requests, pairing each
 * request with its amount.
 */
package com.squareup.invoices

import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.REMAINDER
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import org.junit.Assert.assertEquals
import org.junit.Test

/** How an invoice's amount is split over its payment requests. */
class PaymentRequestsTest {

  private fun usd(cents: Long) = Money(cents, USD)

  @Test fun theRemainderIsWhatTheFixedInstallmentsLeave() {
    val installment = PaymentRequest.Builder().amount_type(FIXED_INSTALLMENT).fixed_amount(usd(300)).build()
    val remainder = PaymentRequest.Builder().amount_type(REMAINDER).build()

    // Two fixed installments of 300 cents take 600 of the 1000, which leaves 400 for the remainder
    // request; the result is nullable, hence the !!.
    val amounts = listOf(installment, installment, remainder).calculateAmounts(usd(1000))!!

    // Only the amounts, the second of each pair, are compared, in request order.
    assertEquals(listOf(usd(300), usd(300), usd(400)), amounts.map { it.second })
  }
}
