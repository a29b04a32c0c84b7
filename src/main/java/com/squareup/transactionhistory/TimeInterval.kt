/*
 * A time filter for Configuration: either a bounded half-open range or fully unbounded.
 */
package com.squareup.transactionhistory

import com.squareup.util.Preconditions
import java.util.Date

/**
 * The constructor is private, so instances come only from the companion factories, and both pass
 * through init's checks.
 */
data class TimeInterval private constructor(
  val startTimeInclusive: Date?,
  val endTimeExclusive: Date?
) {

  init {
    // Mixed nullity fails this check, for example a set start with a null end.
    Preconditions.checkState(
        startTimeInclusive != null && endTimeExclusive != null ||
            startTimeInclusive == null && endTimeExclusive == null,
        "Either both of startTimeInclusive=$startTimeInclusive and " +
            "endTimeExclusive=$endTimeExclusive must be null or " +
            "both must be non-null."
    )
    if (startTimeInclusive != null && endTimeExclusive != null) {
      // Bounds are epoch milliseconds. A start of 1000 with an end of 1000 fails the next check,
      // so empty ranges are rejected.
      Preconditions.checkState(0L <= startTimeInclusive.time, "startTimeInclusive=$startTimeInclusive " +
          "must be within [0, endTimeExclusive=$endTimeExclusive).")

      Preconditions.checkState(startTimeInclusive.time < endTimeExclusive.time, "startTimeInclusive=$startTimeInclusive " +
          "must be within [0, endTimeExclusive=$endTimeExclusive).")
    }
  }

  companion object {
    fun withStartAndEndTime(startTimeInclusive: Date, endTimeExclusive: Date): TimeInterval {
      return TimeInterval(startTimeInclusive, endTimeExclusive)
    }

    fun withNullStartAndEndTime(): TimeInterval {
      return TimeInterval(null, null)
    }
  }
}
