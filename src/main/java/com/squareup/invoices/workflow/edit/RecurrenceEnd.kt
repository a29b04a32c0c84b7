package com.squareup.invoices.workflow.edit

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import java.text.DateFormat
import java.util.Date

/**
 * Recurring invoices may end in any of the three ways below.
 */
sealed class RecurrenceEnd {

  /**
   * After a certain number of invoices in a series (total).
   */
  data class AfterCount(
    val count: Int
  ) : RecurrenceEnd()

  /**
   * At a certain date.
   */
  data class AtDate(val date: Date) : RecurrenceEnd()

  /**
   * Never ends.
   */
  object Never : RecurrenceEnd()

  /**
   * Returns a user-friendly localized [String] describing the given [RecurrenceEnd].
   */
  fun prettyString(
    res: Res,
    dateFormat: DateFormat
  ): String =
    when (this) {
      is AfterCount ->
        if (count == 1) res.getString(R.string.after_one_invoice)
        else res.phrase(R.string.after_plural_invoices)
          .put("count", count)
          .format()
          .toString()
      is AtDate -> res.phrase(R.string.on_date)
        .put("date", dateFormat.format(date))
        .format()
        .toString()
      is Never -> res.getString(R.string.never)
    }
}
