package com.squareup.text.durationformatter

import org.threeten.bp.Duration

/**
 * A `DurationFormatter` can format a [Duration].
 */
interface DurationFormatter {

  /**
   * Formats the [duration]. Rounds to minutes.
   */
  fun format(duration: Duration): String

  /**
   * Formats the [duration] with the option to show "No duration" if zero. Rounds to minutes.
   */
  fun format(
    duration: Duration,
    showNoDurationIfZero: Boolean
  ): String
}
