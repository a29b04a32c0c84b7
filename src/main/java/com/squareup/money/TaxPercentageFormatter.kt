/*
 * Formats tax percentages for display. TaxRateStrings renders the value with the number format of
 * the locale that the provider returns on each call, and that text fills the value slot of the
 * percent_character_pattern resource.
 */
package com.squareup.money

import com.squareup.currency_db.NumberFormats
import com.squareup.sdk.reader.api.R
import com.squareup.text.PercentageFormatter
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.util.Locale
import javax.inject.Provider

/** Formats tax percentages with the current locale's number format. */
class TaxPercentageFormatter(private val localeProvider: Provider<Locale>, private val res: Res) :
  PercentageFormatter(localeProvider) {

  override fun format(percentage: Percentage?): String {
    // A null percentage gives an empty string.
    if (percentage == null) {
      return ""
    }

    return res
        .phrase(R.string.percent_character_pattern)
        .put("value",
            TaxRateStrings.format(percentage, NumberFormats.getInstance(localeProvider.get())))
        .format()
        .toString()
  }
}
