/*
 * Builds localized invoice date labels for due or charge dates. formatDate picks a string resource
 * from the DateType and the DateFormatType, then fills its "due_date" slot with the formatted
 * date. The private helpers only map a type and a singular/plural choice to a resource id. daysAgo
 * and withinDays also fill a "days" slot, and formatDate calls format() once every slot is filled.
 */
package com.squareup.invoices

import com.squareup.sdk.reader.api.R
import com.squareup.util.ProtoDates
import com.squareup.util.Res
import com.squareup.util.isAfter
import com.squareup.util.isBefore
import com.squareup.util.isSameDayAs
import com.squareup.util.minus
import java.text.DateFormat
import shadow.com.squareup.protos.common.time.YearMonthDay

fun formatDate(
  dateType: DateType,
  dateFormatType: DateFormatType,
  date: YearMonthDay,
  dateFormatter: DateFormat,
  res: Res
): CharSequence {
  // Both branches return the text of a phrase whose "due_date" placeholder is filled, but they
  // format the date through different calls.
  return when (dateFormatType) {
    is DateFormatType.DateOnly -> {
      // usePastTense only changes the wording for CHARGE; DUE always uses the same resource.
      res.phrase(dateOnlyPhrase(dateType, dateFormatType.usePastTense))
          .put("due_date", InvoiceDateUtility.getYMDDateString(date, dateFormatter))
          .format()
    }
    is DateFormatType.DaysUntil -> {
      // The date is compared with today and with the sent date; the order of the cases below
      // decides which one wins.
      val today = InvoiceDateUtility.getToday(dateFormatType.clock)
      val sentDate = dateFormatType.sentDate

      // Example with today on the 10th and the date on the 15th: sent on the 8th gives 5 days
      // counted from today (plural); sent on the 12th gives 3 days counted from the sent date;
      // sent on the 15th gives "upon receipt".
      val phrase = when {
        // This case is checked first, so later day counts are never zero when the date is today.
        today.isSameDayAs(date) -> res.phrase(getTodayPhrase(dateType))
        date.isAfter(today) && sentDate.isSameDayAs(date) -> res.phrase(getUponReceiptPhrase(dateType))
        // For example, today on the 10th and the date on the 7th gives 3 days ago.
        date.isBefore(today) -> daysAgo(dateType, today - date, res)
        sentDate.isBefore(today) -> withinDays(dateType, date - today, res)
        else -> withinDays(dateType, date - sentDate, res) // not sent yet: count days from the sent date
      }

      // The phrase from any branch is completed here. The helper phrases have only "days" filled
      // so far.
      phrase
          .put("due_date",
              dateFormatter.format(ProtoDates.getDateForYearMonthDay(date)))
          .format()
    }
  }
}

/**
 * Returns the phrase with "days" filled but not yet formatted, so the caller can still add
 * "due_date". Plural is used for more than one day.
 */
private fun daysAgo(
  type: DateType,
  days: Long,
  res: Res
) =
  res.phrase(daysAgoPhrase(type, days > 1))
      .put("days", days.toString())

/**
 * Same as daysAgo but with the future wording; a count of exactly 1 picks the singular resource.
 */
private fun withinDays(
  type: DateType,
  days: Long,
  res: Res
) =
  res.phrase(withinDaysPhrase(type, days > 1))
      .put("days", days.toString())

private fun dateOnlyPhrase(
  type: DateType,
  usePastTense: Boolean
): Int {
  return when (type) {
    DateType.DUE -> R.string.partial_payments_due_date
    DateType.CHARGE -> if (usePastTense) R.string.partial_payments_charged_date else R.string.partial_payments_charge_date
  }
}

private fun getTodayPhrase(type: DateType): Int {
  return when (type) {
    DateType.DUE -> R.string.partial_payments_due_today
    DateType.CHARGE -> R.string.partial_payments_charge_today
  }
}

private fun getUponReceiptPhrase(type: DateType): Int {
  return when (type) {
    DateType.DUE -> R.string.partial_payments_due_upon_receipt
    DateType.CHARGE -> R.string.partial_payments_charge_upon_receipt
  }
}

private fun daysAgoPhrase(
  type: DateType,
  usePlural: Boolean
): Int {
  return when (type) {
    DateType.DUE -> if (usePlural) R.string.partial_payments_due_within_past_date_plural else R.string.partial_payments_due_within_past_date_singular
    DateType.CHARGE -> if (usePlural) R.string.partial_payments_charge_in_past_date_plural else R.string.partial_payments_charge_in_past_date_singular
  }
}

private fun withinDaysPhrase(
  type: DateType,
  usePlural: Boolean
): Int {
  return when (type) {
    DateType.DUE -> if (usePlural) R.string.partial_payments_due_within_future_date_plural else R.string.partial_payments_due_within_future_date_singular
    DateType.CHARGE -> if (usePlural) R.string.partial_payments_charge_in_future_date_plural else R.string.partial_payments_charge_in_future_date_singular
  }
}
