package com.squareup.salesreport.print

import com.squareup.quantity.PerUnitFormatter
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

/**
* Common formatting specific to printing the sales report.
*/
internal class SalesPrintFormatter @Inject constructor(
  private val userTimeZone: Provider<TimeZone>,
  res: Res,
  private val perUnitFormatter: PerUnitFormatter
) {
  private val formatPhrase = res.phrase(R.string.sales_report_print_date_format)

  /**
   * @param startTime the start of the datetime range
   * @param endTime the end of the datetime range
   * @return the start and end dates and times formatted in the user's time zone
   */
  fun reportDateRange(
    startTime: Date,
    endTime: Date
  ): String {
    // The zone is read on every call, so a change to the user's time zone applies to the next
    // report without rebuilding this formatter.
    val timeZone = userTimeZone.get()
    // Both formats use the default locale; only the time zone is overridden, so the same date
    // range prints differently per device locale.
    val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)
    dateFormat.timeZone = timeZone
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    timeFormat.timeZone = timeZone
    // The phrase must define exactly these four keys; a missing or extra key makes the format call
    // fail at runtime.
    return formatPhrase.put("start_date", dateFormat.format(startTime))
        .put("start_time", timeFormat.format(startTime))
        .put("end_date", dateFormat.format(endTime))
        .put("end_time", timeFormat.format(endTime))
        .format()
        .toString()
  }

  fun nameAndQuantityWithMeasurmentUnit(
    name: String,
    quantity: BigDecimal,
    formattedMeasurementUnit: String
  ): String {
    val quantityWithUnit = perUnitFormatter.quantity(quantity)
        .unit(formattedMeasurementUnit)
        .asSuffix()
        .format()
    // No separator is added here; any spacing must come from the suffix produced by the per-unit
    // formatter.
    return "$name$quantityWithUnit"
  }

  fun nameAndQuantity(
    name: String,
    formattedQuantity: String
  ): String {
    // Unlike the unit variant, the quantity arrives preformatted, e.g. "Latte" and "3" give "Latte
    // × 3".
    return "$name × $formattedQuantity"
  }
}
