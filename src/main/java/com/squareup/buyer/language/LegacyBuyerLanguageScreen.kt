package com.squareup.buyer.language

import java.util.Locale
import shadow.com.squareup.workflow.legacy.V2Screen

// The language screen in the form the language UI uses (RealBuyerLanguageSelectionWorkflow builds it,
// BuyerLanguageScreenLayoutRunner shows it): four fixed languages on a legacy screen.

/**
 * The view model for the buyer language selection screen.
 */
data class BuyerLanguageScreen(
  val englishDisplay: LocaleAndDisplayText,
  val canadianFrenchDisplay: LocaleAndDisplayText,
  val usSpanishDisplay: LocaleAndDisplayText,
  val japaneseDisplay: LocaleAndDisplayText,
  val onLocaleSelected: (locale: Locale) -> Unit,
  val goBack: () -> Unit
) : V2Screen
