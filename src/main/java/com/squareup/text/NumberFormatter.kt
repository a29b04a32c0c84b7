/*
 * Formats numbers with a locale-specific java.text.NumberFormat, caching one instance per thread
 * and rebuilding it whenever the provided locale differs from the cached one. A null value yields
 * an empty string.
 */
package com.squareup.text

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

class NumberFormatter @Inject constructor(
  private val localeProvider: Provider<Locale>,
  private val maxFractionalDigits: Int? = null
) : Formatter<Number> {

  /**
   * NumberFormat isn't thread safe, so each thread keeps its own cached instance.
   */
  private val numberFormatCacheThreadLocal = ThreadLocal<NumberFormatCache>()

  override fun format(value: Number?): CharSequence {
    if (value == null) return ""
    val locale = localeProvider.get()
    var formatCache = numberFormatCacheThreadLocal.get()
    // The locale is read on every call, so a switch such as en_US to de_DE replaces that thread's
    // cached format on its next call.
    if (formatCache == null || locale != formatCache.locale) {
      val formatter: NumberFormat = NumberFormat.getNumberInstance(locale)
      // When null, the locale's default maximum fraction digits are kept.
      if (maxFractionalDigits != null) {
        formatter.maximumFractionDigits = maxFractionalDigits
      }
      formatCache = NumberFormatCache(locale, formatter)
      numberFormatCacheThreadLocal.set(formatCache)
    }
    return formatCache.numberFormat.format(value)
  }

  private class NumberFormatCache(val locale: Locale, val numberFormat: NumberFormat)
}
