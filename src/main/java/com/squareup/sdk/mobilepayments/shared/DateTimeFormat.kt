/*
 * Supplies the current UTC time in several forms and converts between millisecond durations, RFC
 * 3339 strings and dates. Instance methods read the clock, while companion extensions parse and
 * format the values they are given.
 */
package com.squareup.sdk.mobilepayments.shared

import com.squareup.util.Times

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlin.time.Duration

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

internal class DateTimeFormat @Inject constructor() {
  fun getCurrentTimeRFC3339(): String {
    val date = Date()
    // A new formatter is built on each call, and the literal 'Z' is correct only because the time
    // zone is set to UTC on the next line.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(date)
  }

  fun getCurrentTimeEpochSecond(): Long = LocalDateTime.now(ZoneOffset.UTC).run {
    toEpochSecond(ZoneOffset.UTC)
  }

  fun getCurrentLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(
    Instant.ofEpochMilli(Date().time),
    ZoneOffset.UTC
  )

  // Formats a millisecond duration as whole hours and minutes, e.g. "PT1H30M".
  fun toRfc3339Duration(duration: Long?): String? {
    // For 5,400,000 ms, hours is 1 and minutes is 30, giving PT1H30M. For 30,000 ms the zero check
    // gives PT0H1M, and a null input stays null.
    return duration?.let { milliseconds ->
      val hours = milliseconds / MS_PER_HOUR
      val minutes = (milliseconds - MS_PER_HOUR * hours) / MS_PER_MINUTE

      // Don't allow intervals of 0M.
      "PT${hours}H${if (minutes == 0L && hours == 0L) 1L else minutes}M"
    }
  }

  companion object {
    private val RFC_3339 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    fun String.toRFC3339Date(): Date {
      // Replaces Z with -0000 and removes a colon found three characters from the end, so an
      // offset such as +05:30 becomes +0530, the form the Z pattern parses.
      var noZulu = replace("Z", "-0000")
      val separator = noZulu.length - 3
      if (noZulu.length > 2 && noZulu[separator] == ':') {
        noZulu =
          noZulu.substring(0, separator) + noZulu.substring(noZulu.length - 2, noZulu.length)
      }

      return RFC_3339.parse(noZulu)!!
    }

    fun Long.millisAsIso8601(): String {
      return Times.asIso8601(Date(this), TimeZone.getDefault())
    }

    private const val MS_PER_MINUTE = 60000
    private const val MS_PER_HOUR = 3600000

    fun String.toLongDuration(): Long =
      Duration.parse(this).inWholeMilliseconds
  }
}
