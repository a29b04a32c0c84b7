/*
 * Chooses a regional English locale using only the country of the given locale.
 */
package com.squareup.buyer.language

import com.squareup.util.Locales
import java.util.Locale
import javax.inject.Inject

class RealBuyerLocaleEnglishSelector
@Inject constructor() :
  BuyerLocaleEnglishSelector {
  override fun getCurrentEnglishLocale(deviceLocale: Locale): Locale {
    // The language is ignored, so fr_CA yields Locale.CANADA. Any country other than the US,
    // Canada, the UK or Australia falls through to plain Locale.ENGLISH.
    return when (deviceLocale.country) {
      Locale.US.country -> Locale.US
      Locale.CANADA.country -> Locale.CANADA
      Locale.UK.country -> Locale.UK
      Locales.AUSTRALIA.country -> Locales.AUSTRALIA
      else -> Locale.ENGLISH
    }
  }
}
