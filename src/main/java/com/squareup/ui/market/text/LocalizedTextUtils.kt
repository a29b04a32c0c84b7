package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import java.text.DecimalFormatSymbols

/** Remembers the current locale's decimal separator. */
@Composable
fun rememberDecimalSeparator(): Char {
  val configuration = LocalConfiguration.current
  // Keyed on the configuration, so the separator is looked up again after a locale change; only
  // the primary locale is used.
  return remember(configuration) {
    DecimalFormatSymbols.getInstance(configuration.locales[0]).decimalSeparator
  }
}

/**
 * Remembers the current locale's grouping separator. For USD this will be `','`, but some locales
 * use `'.'`.
 */
@Composable
fun rememberGroupingSeparator(): Char {
  val configuration = LocalConfiguration.current
  // Keyed on the configuration, so the separator is looked up again after a locale change; only
  // the primary locale is used.
  return remember(configuration) {
    DecimalFormatSymbols.getInstance(configuration.locales[0]).groupingSeparator
  }
}
