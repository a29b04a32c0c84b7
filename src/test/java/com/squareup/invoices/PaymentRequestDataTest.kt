/*
 * Checks the due-date text a payment request gets in the invoice details. A PaymentRequestData
 * factory is built from real resources, a formatter that prints the raw amount, a yyyy-MM-dd date
 * format and a clock fixed on one day. The one case is a card-on-file remainder request that is
 * partly paid and whose date is still ahead of the clock.
 */
package com.squareup.invoices

import android.app.Application
import android.location.Location
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.util.Clock
import com.squareup.util.Res
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.protos.common.time.YearMonthDay

/** How a payment request's due or charge date reads in the invoice details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentRequestDataTest {
  /** Always 10 June 2024. */
  private val clock = object : Clock {
    override fun getElapsedRealtime() = 0L
    override fun getElapsedRealtimeNanos() = 0L
    override fun getUptimeMillis() = 0L
    // Derived from the calendar below, so wall-clock time and calendar agree on the same day.
    override fun getCurrentTimeMillis() = getGregorianCalenderInstance().timeInMillis
    @Deprecated("") override fun getTimeZone(): TimeZone = TimeZone.getDefault()
    // GregorianCalendar months are zero-based, hence the JUNE constant; each call returns a new
    // instance, so callers that change it do not affect later calls.
    override fun getGregorianCalenderInstance(): Calendar = GregorianCalendar(2024, Calendar.JUNE, 10)
    override fun withinPast(location: Location, milliseconds: Long) = false
  }

  /**
   * Amounts are in cents: usd(300) is $3.00.
   */
  private fun usd(cents: Long) = Money(cents, USD)

  @Suppress("DEPRECATION")
  @Test fun aPartlyPaidCardChargeStillToComeReadsAsUpcoming() {
    val request = PaymentRequest.Builder()
        .amount_type(PaymentRequest.AmountType.REMAINDER)
        .payment_method(Invoice.PaymentMethod.CARD_ON_FILE)
        .build()
    // 300 of the 1000 cents are already paid, so the request is partly paid but not complete.
    val state = InvoiceDisplayDetails.PaymentRequestState.Builder()
        .total_completed_amount(usd(300))
        .build()
    // Due 20 June 2024, ten days after the clock's date, so the charge is still to come.
    val info = PaymentRequestReadOnlyInfo(request, state, usd(1000), YearMonthDay(2024, 6, 20))
    val factory = PaymentRequestData.Factory(
        Res.RealRes(RuntimeEnvironment.getApplication().resources),
        Formatter<Money> { it.amount.toString() },
        SimpleDateFormat("yyyy-MM-dd", Locale.US),
        PaymentRequestDisplayState.Factory(clock),
        clock
    )

    // A future card-on-file charge reads as "Charge on" followed by the date in the factory's
    // yyyy-MM-dd format.
    assertEquals("Charge on 2024-06-20",
        factory.createForDetails(listOf(info)).single().formattedDueDate.toString())
  }
}
