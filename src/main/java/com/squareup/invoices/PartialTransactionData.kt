package com.squareup.invoices

import com.squareup.glyph.GlyphTypeface
import com.squareup.money.MoneyMath
import com.squareup.protos.client.invoice.InvoiceRefund
import com.squareup.protos.client.invoice.InvoiceTenderDetails
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.text.MediumFormNoYear
import com.squareup.util.ProtoDates
import com.squareup.util.ProtoTimes
import com.squareup.util.Res
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/*
 * Data object to hold against the partial payments UI.
 *
 * [PartialTransactionData] represents a single payment or refund in an invoice payment, and
 * holds all the formatted fields the UI displays.
 *
 */
internal class PartialTransactionData private constructor(
  val glyph: GlyphTypeface.Glyph,
  val formattedValue: CharSequence,
  val statusText: CharSequence,
  val note: CharSequence?,
  val badgeRes: Int = 0
) {

  /**
   * The class is open so that it can be subclassed, for example to substitute outputs in tests.
   */
  open class Factory @Inject constructor(
    private val defaultCurrencyCode: CurrencyCode,
    private val moneyFormatter: Formatter<Money>,
    @MediumFormNoYear private val dateFormat: DateFormat,
    private val res: Res,
    private val locale: Locale
  ) {

    /*
     * Returns a summary object that is ready to be used for a single invoice payment.
     * This requires the view layer to only take the minimal fields needed to be formatted
     * without any further manipulation.
     *
     */
    fun create(payment: InvoiceTenderDetails): PartialTransactionData {
      // badgeRes keeps its default of 0, which marks a payment as having no badge. Only refunds
      // set a badge.
      return PartialTransactionData(
        glyph = payment.getGlyph(defaultCurrencyCode),
        formattedValue = moneyFormatter.format(payment.total_amount),
        statusText = payment.getStatusText(dateFormat, locale, res),
        note = payment.tender_note
      )
    }

    /*
   * Returns a summary object that is ready to be used for a single refund.
   * This requires the view layer to only take the minimal fields needed to be formatted
   * without any further manipulation.
   *
   */
    fun create(refund: InvoiceRefund): PartialTransactionData {
      // The refunded amount is negated so that a refund shows as money flowing out next to the
      // positive payment totals.
      return PartialTransactionData(
        glyph = refund.getGlyph(defaultCurrencyCode),
        formattedValue = moneyFormatter.format(MoneyMath.negate(refund.refunded_money)),
        statusText = refund.getStatusText(dateFormat, res),
        note = refund.reason,
        badgeRes = R.drawable.badge_refund
      )
    }

    /*
     * Returns a list of [PartialTransactionData]s - one element for each payment or refund - and
     * returns them sorted most recent to oldest.
     *
     * Throws an exception if any of the items is neither a payment nor a refund.
     *
     */
    fun create(
      payments: List<InvoiceTenderDetails>,
      refunds: List<InvoiceRefund>
    ): List<PartialTransactionData> {
      // The refund date comes from parsing an ISO-8601 string and may be null if parsing fails.
      // The payment date comes from a proto timestamp instead.
      fun InvoiceRefund.refundDate() = ProtoDates.tryParseIso8601Date(refunded_at)
      fun InvoiceTenderDetails.paymentDate() = ProtoTimes.asDate(tendered_at, locale)
      // Anything that is not a refund is cast to a payment here. Because the list is built only
      // from those two types, the cast holds.
      fun Any.getDateCreated(): Date? {
        return when (this) {
          is InvoiceRefund -> this.refundDate()
          else -> (this as InvoiceTenderDetails).paymentDate()
        }
      }
      // Sort the items by date descending and create [PartialTransactionData]s from them.
      return (payments + refunds)
        .sortedByDescending(Any::getDateCreated)
        .map { paymentOrRefund: Any ->
          when (paymentOrRefund) {
            is InvoiceTenderDetails -> create(paymentOrRefund)
            is InvoiceRefund -> create(paymentOrRefund)
            else -> {
              // This branch is unreachable with the current inputs, since the list is built only
              // from payments and refunds.
              throw IllegalStateException("Got an object that isn't a refund or payment. Object: $paymentOrRefund")
            }
          }
        }
    }
  }
}
