package com.squareup.invoices.workflow.edit

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * Sets how frequently (interval) to generate recurring invoices.
 */
data class RecurrenceInterval(
  /**
   * Number of units between invoices.
   */
  var interval: Int = 1,
  /**
   * The unit of time invoices will be created.
   */
  var unit: IntervalUnit
) {
  /**
   * Units of time, each with its RFC 5545 frequency name.
   */
  enum class IntervalUnit(
    val stringResUnit: Int,
    val stringResSingle: Int,
    val stringResPlural: Int,
    val rfcString: String
  ) {
    DAYS(R.string.day, R.string.one_day, R.string.plural_days, "DAILY"),
    WEEKS(R.string.week, R.string.one_week, R.string.plural_weeks, "WEEKLY"),
    MONTHS(R.string.month, R.string.one_month, R.string.plural_months, "MONTHLY"),
    YEARS(R.string.year, R.string.one_year, R.string.plural_years, "YEARLY");

    companion object {
      private val map = IntervalUnit.values().associateBy(IntervalUnit::rfcString)

      fun fromRfc(rfcInterval: String) = map[rfcInterval]
    }
  }

  /**
   * Returns a user-friendly localized [String] describing the given [RecurrenceInterval].
   *
   * @param withSingularDigit Only matters when [interval] is one: true uses the unit's
   *                          single string, false uses the bare unit string.
   */
  @JvmOverloads
  fun prettyString(
    res: Res,
    withSingularDigit: Boolean = false
  ): String =
    if (interval == 1) {
      if (withSingularDigit) res.getString(unit.stringResSingle) else res.getString(unit.stringResUnit)
    } else {
      res.phrase(unit.stringResPlural)
        .put("count", interval)
        .format()
        .toString()
    }

  fun changeUnit(unit: IntervalUnit) = copy(unit = unit)

  fun changeInterval(interval: Int) = copy(interval = interval)
}
