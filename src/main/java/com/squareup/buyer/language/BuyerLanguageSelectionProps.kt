/*
 * Input locales for the selection; the device locale may be null.
 */
package com.squareup.buyer.language

import java.util.Locale

data class BuyerLanguageSelectionProps(
  val buyerLocale: Locale,
  val deviceLocale: Locale? = null
)
