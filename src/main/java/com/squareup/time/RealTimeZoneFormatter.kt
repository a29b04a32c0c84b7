/*
 * Turns time zones into user-facing text: a display name, which is either the platform's localized
 * zone name or a string resource with a standard/daylight word filled in, and the current UTC
 * offset as signed hours:minutes. Both are evaluated at Instant.now(), so the results for one zone
 * change across a daylight-saving transition.
 */
package com.squareup.time

import android.app.Application
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

class RealTimeZoneFormatter @Inject constructor(
  private val availableTimeZones: AvailableTimeZones,
  private val context: Application
) : TimeZoneFormatter {

  override fun getDisplayName(timeZone: ZoneId): String {
    return getDisplayName(availableTimeZones.descriptor(timeZone))
  }

  override fun getDisplayName(descriptor: TimeZoneDescriptor): String {
    val timeZone = descriptor.timeZone

    // Without a name resource, just use the (default local) name.
    if (descriptor.nameId == -1) {
      return timeZone.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
    }

    // Otherwise, fill the standard/daylight wording into the named resource.
    val daylightStr = if (timeZone.rules.isDaylightSavings(Instant.now())) {
      context.getString(R.string.time_zone_daylight)
    } else {
      context.getString(R.string.time_zone_standard)
    }

    // putOptional lets the resource pattern leave out the in_daylight key without failing.
    return Phrase.from(context, descriptor.nameId)
        .putOptional("in_daylight", daylightStr)
        .format()
        .toString()
  }

  override fun getOffsetString(descriptor: TimeZoneDescriptor): String {
    val offset = getOffset(descriptor.timeZone)

    // offset is in seconds, so hrs holds total minutes and the next two lines split it; e.g.
    // +19800 s gives 330, mins 30, remainderOfHrs 5, formatted as +5:30.
    val hrs = abs(offset) / 60
    val mins = hrs % 60
    val remainderOfHrs = hrs / 60
    return Phrase.from(context, R.string.time_zone_offset)
        .put("sign", if (offset >= 0) "+" else "-")
        .put("offset", String.format(Locale.US, "%d:%02d", remainderOfHrs, mins))
        .format()
        .toString()
  }

  private fun getOffset(timeZone: ZoneId): Int {
    return timeZone.rules.getOffset(Instant.now()).totalSeconds
  }
}
