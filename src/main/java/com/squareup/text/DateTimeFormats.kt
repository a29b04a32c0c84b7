/*
 * Holds date and time pattern strings written in java.text date-format letters, from numeric short
 * forms through month-name long forms.
 */
package com.squareup.text

object DateTimeFormats {
  const val SHORT_FORM_FULL_PATTERN = "MM/dd/yyyy"
  const val SHORT_FORM_SHORT_YEAR_PATTERN = "MM/dd/yy"
  const val SHORT_FORM_DATE_TIME_PATTERN = "MM/dd/yy h:mm a"
  @JvmField
  val SHORT_FORM_YEAR_MONTH_DAY_PATTERN = "yyyy/MM/dd"
  const val TWELVE_HOUR_TIME_FORMAT = "h:mm a"
  const val TWENTY_FOUR_HOUR_TIME_FORMAT = "HH:mm"
  @JvmField
  val MEDIUM_FORM_NO_YEAR_PATTERN = "MMM d"
  @JvmField
  val MEDIUM_FORM_WITH_YEAR_PATTERN = "MMM d yyyy"
  @JvmField
  val MEDIUM_FORM_WITH_DAY_OF_WEEK_PATTERN = "E MMM d yyyy"
  @JvmField
  val LONG_FORM_NO_YEAR_PATTERN = "MMMM d"
  @JvmField
  val LONG_FORM_WITH_YEAR_PATTERN = "MMMM d yyyy"
  @JvmField
  val LONG_FORM_NO_DATE_PATTERN = "MMMM yyyy"
  @JvmField
  val LONG_FORM_WITH_DAY_OF_WEEK_PATTERN = "EEEE MMM d yyyy"
}
