/*
 * Results the language selection reports: a chosen locale, or a cancellation.
 */
package com.squareup.buyer.language

import java.util.Locale

sealed class BuyerLanguageSelectionOutput {
  data class LanguageSelected(
    val locale: Locale
  ) : BuyerLanguageSelectionOutput()

  object Canceled : BuyerLanguageSelectionOutput()
}
