package com.squareup.ui.market.text.time

import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.input.getHour
import com.squareup.ui.market.input.maxValidHour

/**
 * Does a little more parsing when modifying a time entry text. Ignores
 * changeFrom/replacementText pairs where inserting a digit into the hours
 * would make it an invalid time, and keeps at most four digits.
 */
internal class TimeTextFormatter(private val is24hr: Boolean) : MarketTextFormatter() {

  override fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText {
    // A hour part that does not parse as a number counts as zero, so the replacement is kept.
    val newHour = replacementText.text.getHour().toIntOrNull() ?: 0

    // just ignore anything that would yield an invalid hour
    val chosenText = when {
      newHour <= maxValidHour(is24hr) -> replacementText
      else -> changeFrom
    }
    // The filter runs on whichever text was chosen, removing every non-digit and keeping at most
    // four characters.
    return format(chosenText, 4, OnlyDigits)
  }

  companion object {
    private val OnlyDigits = Regex("\\D")
  }
}
