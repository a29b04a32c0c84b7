/*
 * Turns invoice tender and refund protos into display pieces (a glyph and a status line) and into
 * Money totals for partial payments. The public extensions for tenders and refunds each read their
 * own fields and date source, then pass them to one shared private helper per output, so tenders
 * and refunds render alike. Status text picks a phrase resource by tender type and fills in brand,
 * last four and a formatted date. The amount functions add up Money in the given currency, and
 * isPartiallyPaid combines the completed-payment and refund totals.
 */
package com.squareup.invoices

import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.GlyphTypeface.Glyph.OTHER_TENDER
import com.squareup.money.MoneyBuilder.of
import com.squareup.money.MoneyMath
import com.squareup.money.MoneyMath.greaterThan
import com.squareup.money.MoneyMath.greaterThanZero
import com.squareup.money.MoneyMath.subtract
import com.squareup.protos.client.invoice.InvoiceDisplayDetails.PaymentRequestState
import com.squareup.protos.client.invoice.InvoiceRefund
import com.squareup.protos.client.invoice.InvoiceTenderDetails
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.CAPITAL
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.CARD
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.CASH
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.CHECK
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.INSTRUMENT
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.OTHER
import com.squareup.protos.client.invoice.InvoiceTenderDetails.TenderType.SQ_REGISTER
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R.string.partial_payments_card_payment_status
import com.squareup.sdk.reader.api.R.string.partial_payments_card_payment_status_no_last_four
import com.squareup.sdk.reader.api.R.string.partial_payments_cash_check_payment_status
import com.squareup.sdk.reader.api.R.string.partial_payments_other_payment_status
import com.squareup.text.CardBrandResources.forBrand
import com.squareup.util.ProtoDates.tryParseIso8601Date
import com.squareup.util.ProtoGlyphs.card
import com.squareup.util.ProtoGlyphs.cash
import com.squareup.util.ProtoTimes
import com.squareup.util.Res
import com.squareup.util.Strings.forceTitleCase
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import shadow.com.squareup.Card

fun InvoiceTenderDetails.getGlyph(defaultCurrencyCode: CurrencyCode) =
  glyph(tender_type, brand, total_amount, defaultCurrencyCode)

fun InvoiceRefund.getGlyph(defaultCurrencyCode: CurrencyCode) =
  glyph(tender_type, brand, refunded_money, defaultCurrencyCode)

/**
 * A null tender type returns the generic glyph before the when runs. The money's own currency wins
 * over the default, so an amount in another currency keeps its symbol.
 */
private fun glyph(
  tenderType: TenderType?,
  brand: String?,
  money: Money?,
  defaultCurrencyCode: CurrencyCode
): GlyphTypeface.Glyph = when (tenderType ?: return OTHER_TENDER) {
  CASH -> cash(money?.currency_code ?: defaultCurrencyCode)
  // A brand string that matches no Card.Brand name maps to UNKNOWN before the glyph lookup.
  CARD -> card(brand.brandFromString(), money?.currency_code ?: defaultCurrencyCode)
  CHECK, OTHER, CAPITAL, INSTRUMENT, SQ_REGISTER -> OTHER_TENDER
}

fun InvoiceTenderDetails.getStatusText(
  dateFormat: DateFormat,
  locale: Locale,
  res: Res
): CharSequence {
  // Tender times are converted through ProtoTimes with the caller's locale, while refunds parse an
  // ISO 8601 string instead.
  return getStatusTextPhrase(
    tender_type,
    brand,
    last_four,
    ProtoTimes.asDate(tendered_at, locale),
    res,
    dateFormat
  )
}

fun InvoiceRefund.getStatusText(
  dateFormat: DateFormat,
  res: Res
): CharSequence {
  // A refunded_at that fails to parse gives a null date, which later prints as an empty date.
  return getStatusTextPhrase(
    tender_type,
    brand,
    last_four,
    tryParseIso8601Date(refunded_at),
    res,
    dateFormat
  )
}

private fun getStatusTextPhrase(
  type: TenderType?,
  brand: String?,
  lastFour: String?,
  date: Date?,
  res: Res,
  dateFormat: DateFormat
): CharSequence {
  // A date that is missing or did not parse reads as empty.
  val formattedDate = date?.let(dateFormat::format).orEmpty()
  // Card-like types with no brand fall back to the generic phrase, because the card phrases need a
  // brand name. A null type also lands here, which lets the when below treat type as non-null.
  if (type == null || (type.isCardOrCoF() && brand == null)) {
    return res.phrase(partial_payments_other_payment_status)
      .put("date", formattedDate)
      .format()
  }

  return when (type) {
    TenderType.CARD, TenderType.INSTRUMENT -> {
      val phrase = when {
        // The choice depends only on whether lastFour is null, so an empty string still takes the
        // last-four phrase.
        lastFour != null -> res.phrase(partial_payments_card_payment_status)
          .put("last_four", lastFour)
        else -> res.phrase(partial_payments_card_payment_status_no_last_four)
      }
      phrase.put("brand", res.getString(brand.humanBrandNameRes()))
        .put("date", formattedDate)
    }
    // The enum name, passed through forceTitleCase, fills payment_type, so this text follows the
    // proto constant names.
    TenderType.CHECK, TenderType.CASH -> res.phrase(partial_payments_cash_check_payment_status)
      .put("payment_type", forceTitleCase(type.name))
      .put("date", formattedDate)
    TenderType.OTHER, TenderType.SQ_REGISTER, TenderType.CAPITAL ->
      res.phrase(partial_payments_other_payment_status)
        .put("date", formattedDate)
  }.format()
}

fun getPaidAmount(
  payments: List<InvoiceTenderDetails>,
  currencyCode: CurrencyCode
): Money {
  val zero = of(0, currencyCode)
  if (payments.isEmpty()) return zero
  // Payments with no total_amount are skipped; if every payment lacks one, the sum is zero.
  val sumList = payments.filter { it.total_amount != null }.map {
    // The tip is taken out so only the invoice portion counts. For example, a total of 12.00 with
    // a 2.00 tip adds 10.00, and a missing tip subtracts zero.
    subtract(it.total_amount, it.tip_amount ?: zero)
  }
  return sumList.fold(zero) { sum, m -> MoneyMath.sum(sum, m) }
}

fun getTotalCompletedAmount(
  payments: List<PaymentRequestState>,
  currencyCode: CurrencyCode
): Money {
  val zero = of(0, currencyCode)
  if (payments.isEmpty()) return zero
  // Unlike the other sums, reduce starts from the first element rather than from zero, so the
  // empty check above is required, since reduce throws on an empty list.
  return payments.map { it.total_completed_amount }.reduce { sum, m -> MoneyMath.sum(sum, m) }
}

fun getRefundedAmount(
  refunds: List<InvoiceRefund>,
  currencyCode: CurrencyCode
): Money {
  val zero = of(0, currencyCode)
  // Refunds with no refunded_money are dropped; if all are dropped, the sum is zero.
  if (refunds.isEmpty()) return zero
  return refunds
      .filter { it.refunded_money != null }
      .map { it.refunded_money }
      .fold(zero) { sum, m -> MoneyMath.sum(sum, m) }
}

/**
 * True only when the net paid amount (completed minus refunded) is above zero and below the
 * invoice amount. For an invoice of 100 with 60 completed: 10 refunded gives a net of 50, so true;
 * 60 refunded gives a net of 0, so false.
 */
fun isPartiallyPaid(
  payments: List<PaymentRequestState>,
  refunds: List<InvoiceRefund>,
  invoiceAmount: Money,
  defaultCurrencyCode: CurrencyCode
): Boolean {
  val totalPaymentsAmount = getTotalCompletedAmount(payments, defaultCurrencyCode)
  // With nothing completed, refunds are never read and the result is false.
  if (!greaterThanZero(totalPaymentsAmount)) {
    return false
  }
  val totalRefundsAmount = getRefundedAmount(refunds, defaultCurrencyCode)
  val totalPaidAmount = subtract(totalPaymentsAmount, totalRefundsAmount)
  return greaterThanZero(totalPaidAmount) && greaterThan(invoiceAmount, totalPaidAmount)
}

private fun String?.humanBrandNameRes(): Int {
  return forBrand(this.brandFromString()).shortBrandNameId
}

private fun String?.brandFromString(): Card.Brand {
  // Membership is checked against the enum names first, so valueOf is only reached for an exact,
  // case-sensitive match and does not throw.
  return if (this != null && this in Card.Brand.values().map { it.name }) Card.Brand.valueOf(this)
  else Card.Brand.UNKNOWN
}

/**
 * INSTRUMENT counts as a card here, both for the brand check and for choosing the card phrases.
 */
private fun TenderType.isCardOrCoF() = this == TenderType.CARD || this == TenderType.INSTRUMENT
