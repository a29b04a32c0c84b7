/*
 * Formats a locale's language and country names in that locale's own language, title-cased, and
 * orders formatters so that the device default locale comes first.
 */
package com.squareup.locale

import com.squareup.util.Strings

import java.text.Collator
import java.util.Locale

class LocaleFormatter(
  private val locale: Locale
) : Comparable<LocaleFormatter> {
  /**
   * Reads Locale.getDefault() on every access, so the ordering follows changes to the default
   * locale.
   */
  private val isCurrentLocale: Boolean
      get() = Locale.getDefault() == locale

  fun displayName(): String {
    return "${locale.language()} (${locale.country()})"
  }

  fun displayLanguage(): String {
    return locale.language().toString()
  }

  @Suppress("unused")
  fun abbreviatedDisplayName(): String {
    return "${locale.language()} (${locale.countryCode()})"
  }

  /**
   * With default en_US, en_US sorts before fr_FR; de_DE against fr_FR falls through to a collated
   * comparison of the raw codes "de" and "fr".
   */
  override fun compareTo(other: LocaleFormatter): Int {
    return when {
      isCurrentLocale && other.isCurrentLocale -> 0
      isCurrentLocale && !other.isCurrentLocale -> -1
      !isCurrentLocale && other.isCurrentLocale -> 1
      else -> collator.compare(locale.language, other.locale.language)
    }
  }

  /**
   * getDisplayLanguage(this) names the language in itself, for example German as "Deutsch".
   */
  private fun Locale.language() = Strings.forceTitleCase(getDisplayLanguage(this))

  private fun Locale.country() = Strings.forceTitleCase(getDisplayCountry(this))

  /**
   * Locale.US makes the uppercasing independent of locale-specific case rules.
   */
  private fun Locale.countryCode(): String = country.uppercase(Locale.US)

  companion object {
    private val collator = Collator.getInstance()
  }
}
