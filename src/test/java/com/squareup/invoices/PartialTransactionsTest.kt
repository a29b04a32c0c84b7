/*
 * Runs under Robolectric so the status text is built from the app's real string resources, and
 * checks a refund whose date cannot be parsed.
 */
package com.squareup.invoices

import android.app.Application
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.invoice.InvoiceRefund
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.CASH
import com.squareup.util.Res
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The status line of a payment or refund in an invoice's partial payments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartialTransactionsTest {
  @Test fun refundWhoseDateDoesNotParseStillGetsItsStatusText() {
    // "yesterday" is not an ISO 8601 date, so the date part of the status has nothing to format.
    val refund = InvoiceRefund.Builder().tender_type(CASH).refunded_at(ISO8601Date("yesterday")).build()

    val status = refund.getStatusText(
      SimpleDateFormat("MMM d", Locale.US),
      Res.RealRes(RuntimeEnvironment.getApplication().resources)
    )

    // The cash tender's prefix is kept and the date part comes out empty, with no exception
    // thrown.
    assertEquals("Cash paid on ", status.toString())
  }
}
