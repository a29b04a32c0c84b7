/*
 * Renders a Duration as whole hours, a colon, and the minutes within the hour padded to two
 * digits, so 75 minutes gives 1:15 and 5 minutes gives 0:05.
 */
package com.squareup.text.durationformatter

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import javax.inject.Inject
import org.threeten.bp.Duration

/**
 * A `ShortDurationFormatter` formats [Duration] as `3:12`.
 */
class ShortDurationFormatter @Inject constructor(
  private val res: Res
) : DurationFormatter {

  /**
   * Formats duration.
   */
  override fun format(duration: Duration): String {
    return format(duration, false)
  }

  override fun format(
    duration: Duration,
    showNoDurationIfZero: Boolean
  ): String {
    if (duration.toMinutes() == 0L && showNoDurationIfZero) {
      return res.getString(R.string.no_duration)
    }
    val hours = duration.toHours()
    // The pad character is the first character of the number_zero resource, not a literal digit.
    val minutes = duration.minusHours(hours).toMinutes()
        .toString()
        .padStart(
            length = 2,
            padChar = res.getString(R.string.number_zero)
                .first()
        )
    return "$hours:$minutes"
  }
}
