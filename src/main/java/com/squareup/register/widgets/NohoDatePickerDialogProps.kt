/*
 * Holds the dialog's input: the starting date, inclusive bounds defaulting to 1900-01-01 through
 * 2099-12-31, and flags for a Remove button and year-less dates.
 */
package com.squareup.register.widgets

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

data class NohoDatePickerDialogProps(
  val currentDate: LocalDate,
  val minDate: LocalDate = DEFAULT_MIN_DATE,
  val maxDate: LocalDate = DEFAULT_MAX_DATE,
  val allowClear: Boolean = false,
  val allowNoYear: Boolean = false,
  val shouldShowYear: Boolean = true
) {
  /**
   * The defaults are shared constants, so callers can compare against them or reuse them.
   */
  companion object {
    val DEFAULT_MIN_DATE: LocalDate = LocalDate.of(1900, Month.JANUARY, 1)
    val DEFAULT_MAX_DATE: LocalDate = LocalDate.of(2099, Month.DECEMBER, 31)
  }
}
