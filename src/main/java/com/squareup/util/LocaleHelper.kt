@file:JvmName("LocaleHelperKt")

package com.squareup.util

import com.squareup.logging.RemoteLog
import java.util.Locale

const val DELIMITER = '-'

/**
 * Create a [Locale] from a string separated by [DELIMITER]. For example,
 * `en-US` gets parsed as `Locale(en, US)`
 *
 * Only ISO language codes and ISO country codes are accepted. A string that has a
 * [DELIMITER] but a blank or unknown country code is rejected.
 *
 * @param localeString The string to parse into a [Locale], of the format `lang{DELIMITER}ctry`
 * @param fallBackLocale The fallback [Locale] if parsing fails
 */
fun getLocaleFromDelimitedString(localeString: String, fallBackLocale: Locale): Locale {
  // An empty string skips parsing and logging and returns the fallback directly.
  if (Strings.isEmpty(localeString)) return fallBackLocale

  // A string with no delimiter splits into one part, and one with several delimiters into three or
  // more, which falls through to the warning.
  val split = localeString.split(DELIMITER)

  if (split.size == 2) {
    // Locale.US keeps case mapping stable whatever the device locale, so "EN-us" still matches the
    // ISO tables.
    val lang = split[0].lowercase(Locale.US)
    val ctry = split[1].uppercase(Locale.US)

    if (Locale.getISOLanguages().contains(lang) && Locale.getISOCountries().contains(ctry)) {
      return Locale(lang, ctry)
    }
  } else if (split.size == 1) {
    val lang = split[0].lowercase(Locale.US)

    if (Locale.getISOLanguages()
        .contains(lang)
    ) return Locale(lang)
  }
  // Every rejected input reaches this point, so each one is reported once before the fallback is
  // used.
  RemoteLog.w(IllegalArgumentException("Unable to parse delimited string to Locale : $localeString"))
  return fallBackLocale
}

/**
 * Create a string separated by a delimiter given a certain locale. The country code is not
 * required to be non-null.
 *
 * returns `{LANG_CODE}-{CTRY_CODE}` or `{LANG_CODE}` if the country code is null or empty
 */
fun getDelimitedStringFromLocale(locale: Locale): String {
  // For Locale("en", "US") this gives "en-US", and for Locale("en") it gives "en".
  return if (locale.country.isNullOrEmpty()) locale.language
  else "${locale.language}$DELIMITER${locale.country}"
}
