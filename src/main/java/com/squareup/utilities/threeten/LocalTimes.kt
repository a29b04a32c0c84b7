/*
 * Writes a time of day as four ints (hour, minute, second, nanosecond) and reads them back in that
 * order; LocalTime.of rejects out-of-range values.
 */
package com.squareup.utilities.threeten

import org.threeten.bp.LocalTime
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

fun BufferedSink.writeLocalTime(localTime: LocalTime) {
  writeInt(localTime.hour)
  writeInt(localTime.minute)
  writeInt(localTime.second)
  writeInt(localTime.nano)
}

fun BufferedSource.readLocalTime(): LocalTime {
  return LocalTime.of(readInt(), readInt(), readInt(), readInt())
}
