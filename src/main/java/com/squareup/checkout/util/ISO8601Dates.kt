package com.squareup.checkout.util

import com.squareup.protos.client.ISO8601Date
import com.squareup.util.Times
import java.util.Date

/** Builds the ISO 8601 date messages that bill protos carry. */
object ISO8601Dates {
  /** The given moment as an ISO 8601 date message, or null for a null date. */
  @JvmStatic fun tryBuildISO8601Date(date: Date?): ISO8601Date? =
    date?.let { ISO8601Date(Times.asIso8601(it)) }

  /** The current moment as an ISO 8601 date message. */
  @JvmStatic fun now(): ISO8601Date = ISO8601Date(Times.nowAsIso8601())
}
