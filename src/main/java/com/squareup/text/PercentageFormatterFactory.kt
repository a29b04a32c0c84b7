package com.squareup.text

import com.squareup.util.Percentage

import java.util.Locale

import javax.inject.Inject

/** Factory for [Formatter] of [Percentage] that can be declared with minimumFractionDigits */
class PercentageFormatterFactory @Inject constructor() {
  /**
   * Defaults give between 0 and 2 fraction digits; the locale is captured and fixed for the
   * formatter's lifetime.
   */
  fun create(
    locale: Locale,
    minimumFractionDigits: Int? = 0,
    maximumFractionDigits: Int? = 2
  ): Formatter<Percentage> {
    return PercentageFormatter(
        { locale },
        minimumFractionDigits,
        maximumFractionDigits
    )
  }
}
