/*
 * Supplies a LocalDate property delegate that stores the date in the entry's string_value as
 * yyyy-MM-dd text.
 */
package com.squareup.server.onboard

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

private val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")

fun localDatePropertyEntry(key: String? = null) = PropertyEntryDelegate<LocalDate?>(
    key,
    {
      try {
        string_value?.let { LocalDate.parse(it, DATE_FORMATTER) }
      } catch (e: DateTimeParseException) {
        // Malformed stored text, such as 2020-13-01, reads as null instead of throwing.
        null // Just ignore format problems
      }
    },
    { date: LocalDate? ->
      string_value = date?.format(DATE_FORMATTER)
    }
)
