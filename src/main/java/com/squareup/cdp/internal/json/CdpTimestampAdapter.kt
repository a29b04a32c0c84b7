package com.squareup.cdp.internal.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A Moshi adapter that converts to and from ISO format timestamps from Cdp.
 * <p/>
 * Timestamps are in ISO 8601 format in UTC and look like the examples below:
 * <pre>1970-01-01T00:00:00.000Z</pre>
 * <pre>2017-12-18T14:17:53.415Z</pre>
 */
class CdpTimestampAdapter(
  private val simpleDateFormatLocal: ThreadLocal<SimpleDateFormat> =
  // SimpleDateFormat is notoriously not thread safe. ThreadLocal instances of it are made to ensure
  // that it's safe for concurrent use
    object : ThreadLocal<SimpleDateFormat>() {
      override fun initialValue(): SimpleDateFormat {
        // Pattern "X" writes a zero UTC offset as 'Z', and Locale.US keeps digits ASCII whatever
        // the device locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)
        // Without UTC the formatter would use the device zone, shifting every timestamp by its
        // offset.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat
      }
    }
) {
  private val dateFormatter: SimpleDateFormat
    get() = simpleDateFormatLocal.get()!!

  @ToJson
  fun toJsonNullable(@CdpTimestamp timestamp: Long?): String? {
    return timestamp?.let { toJson(it) }
  }

  @ToJson
  fun toJson(@CdpTimestamp timestamp: Long): String {
    // Timestamps are epoch milliseconds, so 0 becomes 1970-01-01T00:00:00.000Z; precision below
    // milliseconds does not exist.
    return dateFormatter.format(Date(timestamp))
  }

  @FromJson
  @CdpTimestamp
  fun fromJsonNullable(timestamp: String?): Long? {
    return timestamp?.let { fromJson(it) }
  }

  @FromJson
  @CdpTimestamp
  fun fromJson(timestamp: String): Long {
    // A string that does not match the pattern throws ParseException instead of returning null.
    return dateFormatter.parse(timestamp)?.time!!
  }
}
