package com.squareup.ui.tender

import android.content.res.Resources
import com.squareup.sdk.reader.api.R
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/** Gets short names of the days of the week,
 *  set so Sunday/Monday/etc groupings start with the user's first day of the week. */
object DaysOfWeekHelper {
  @JvmStatic fun getDaysOfWeek(resources: Resources, locale: Locale): List<String> {
    val dayStrings = resources.getStringArray(R.array.day_of_week_abbreviations).toList()
    val calendar = Calendar.getInstance(locale)

    // Calendar counts Sunday as 1, so a negative rotation moves the locale's first day to the
    // front. Example: Monday gives -1, turning Sun..Sat into Mon..Sun.
    val offset = when (calendar.firstDayOfWeek) {
      Calendar.MONDAY -> -1
      Calendar.TUESDAY -> -2
      Calendar.WEDNESDAY -> -3
      Calendar.THURSDAY -> -4
      Calendar.FRIDAY -> -5
      Calendar.SATURDAY -> -6
      // Sunday needs no rotation; any other value falls back to the same order
      // so that this function can't crash.
      else -> return dayStrings
    }

    // Rotates in place; this needs a mutable list, which toList supplies as a copy of the resource
    // array.
    Collections.rotate(dayStrings, offset)

    return dayStrings
  }
}
