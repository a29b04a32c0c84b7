package com.squareup.text

import com.squareup.sdk.reader.api.R
import com.squareup.util.Clock
import com.squareup.util.Dates
import com.squareup.util.Res
import com.squareup.util.Times

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

private const val DAY_FULL_NAME_FORMAT = "EEEE"

/** Formats a date as "[Today|Yesterday|DAY_FULL_NAME]" followed by the long-form date. */
class DayAndDateFormatter @Inject constructor(
  private val clock: Clock,
  private val localeProvider: Provider<Locale>,
  private val res: Res,
  @LongForm private val dateFormat: DateFormat
) {
  /**
   * The day-name locale is fixed when the formatter is built, while upper-casing reads the locale
   * on every call.
   */
  private val dayNameFormat: DateFormat = SimpleDateFormat(DAY_FULL_NAME_FORMAT, localeProvider.get())
  private var date: Date? = null
  private var inUpperCase: Boolean = false

  /** Formats the date as "[Today|Yesterday|Full day name]" followed by the long-form date. */
  fun format(): String {
    // The date is cleared after each format(), so every call needs its own date() first.
    check(date != null) { "Date must be set with method date() before calling format()." }
    val day = res.phrase(R.string.day_and_date)
        .put("day", getDay(date!!))
        .put("date", dateFormat.format(date))
        .format()
        .toString()
    // Upper-casing uses the current locale so locale-specific case rules apply.
    val dayAndDate = if (inUpperCase) day.toUpperCase(localeProvider.get()) else day
    // Clears state so a later call cannot reuse this date or the upper-case flag by accident.
    resetFormatter()
    return dayAndDate
  }

  /**
   * Sets the date to be formatted.
   *
   * The [format] method should be called right after date is set.
   */
  fun date(date: Date) = apply { this.date = Dates.copy(date) }

  /** Formats the result in upper case. */
  fun toUpperCase() = apply { inUpperCase = true }

  private fun getDay(date: Date): String {
    // Today and yesterday take relative words; any other date falls back to the full weekday name.
    when (Times.getRelativeDate(date, clock.currentTimeMillis)) {
      Times.RelativeDate.TODAY -> return res.getString(R.string.today)
      Times.RelativeDate.YESTERDAY -> return res.getString(R.string.yesterday)
      else -> { // no-op
      }
    }
    return dayNameFormat.format(date)
  }

  /**
   * Resets the internally saved attributes so they don't get reused.
   */
  private fun resetFormatter() {
    date = null
    inUpperCase = false
  }
}
