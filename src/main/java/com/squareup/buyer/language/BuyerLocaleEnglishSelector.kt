/*
 * Maps a device locale to the English locale variant offered to buyers.
 */
package com.squareup.buyer.language

import java.util.Locale

interface BuyerLocaleEnglishSelector {
  fun getCurrentEnglishLocale(deviceLocale: Locale): Locale
}
