/*
 * Renders a Duration as comma-separated day, hour and minute phrases from Res string resources,
 * dropping leftover seconds. Each unit is taken from a running remainder, so later units only see
 * what earlier ones left. Units that come out zero are left out, but minutes are still written
 * when no day or hour was.
 */
package com.squareup.text.durationformatter

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import javax.inject.Inject
import org.threeten.bp.Duration

/**
 * A `LongDurationFormatter` formats [Duration] objects as days, hours and minutes separated by commas.
 */
class LongDurationFormatter @Inject constructor(
  private val res: Res
) : DurationFormatter {

  /**
   * Formats duration.
   */
  override fun format(duration: Duration): String {
    return format(duration, showNoDurationIfZero = false)
  }

  override fun format(
    duration: Duration,
    showNoDurationIfZero: Boolean
  ): String {
    var remainingDuration = duration
    val sb = StringBuilder()
    // This check runs before any unit is built, and a duration under one minute, such as 45
    // seconds, counts as zero here.
    if (remainingDuration.toMinutes() == 0L && showNoDurationIfZero) {
      return res.getString(R.string.no_duration)
    }

    val days = remainingDuration.toDays()
    days
        .takeIf { it > 0L }
        ?.let {
          sb.append(
              if (it > 1) {
                res.phrase(R.string.time_days)
                    .put("days", it.toString())
                    .format()
              } else {
                res.phrase(R.string.time_day)
                    .format()
              }
          )
          // Subtracting the days keeps toHours from counting them again, so 26 hours gives 1 day
          // and then 2 hours.
          remainingDuration = remainingDuration.minusDays(it)
        }

    val hours = remainingDuration.toHours()
    if (days > 0 && hours > 0) {
      sb.append(", ")
    }
    if (hours > 0) {
      sb.append(
          if (hours > 1) {
            res.phrase(R.string.time_hours_long)
                .put("hours", hours.toString())
                .format()
          } else {
            res.phrase(R.string.time_hour_long)
                .format()
          }
      )
      remainingDuration = remainingDuration.minusHours(hours)
    }

    val minutes = remainingDuration.toMinutes()
    if ((days > 0 || hours > 0) && minutes > 0) {
      sb.append(", ")
    }
    // An empty builder means no day or hour was written, so a zero duration still yields the
    // plural minutes phrase with 0.
    if (minutes > 0 || sb.isEmpty()) {
      sb.append(
          if (minutes == 1L) {
            res.phrase(R.string.time_min)
                .put("minute", minutes.toString())
                .format()
          } else {
            res.phrase(R.string.time_mins)
                .put("minutes", minutes.toString())
                .format()
          }
      )
    }

    return sb.toString()
  }
}
