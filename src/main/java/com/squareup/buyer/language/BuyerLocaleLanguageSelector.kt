package com.squareup.buyer.language

import java.util.Locale

/**
 * Each method maps a device locale to the specific regional variant offered for that language, so
 * one language never appears as several ambiguous entries.
 */
interface BuyerLocaleLanguageSelector {
  /**
   * Provides a locale which disambiguates Spanish locales in the given [deviceLocale].
   */
  fun getCurrentSpanishLocale(deviceLocale: Locale): Locale

  /**
   * Provides a locale which disambiguates French locales in the given [deviceLocale].
   */
  fun getCurrentFrenchLocale(deviceLocale: Locale): Locale

  /**
   * Provides a locale which disambiguates Catalan locales in the given [deviceLocale].
   */
  fun getCurrentCatalanLocale(deviceLocale: Locale): Locale

  /**
   * Provides a locale which disambiguates English locales in the given [deviceLocale].
   */
  fun getCurrentEnglishLocale(deviceLocale: Locale): Locale
}
