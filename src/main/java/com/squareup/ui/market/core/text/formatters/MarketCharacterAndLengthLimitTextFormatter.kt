package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText

/**
 * A [MarketTextFormatter] that prevents text to be longer than [maxLimit] characters.
 * Use [filteredOutRegex] if you want to filter out specific characters, e.g. Regex("[\\d,. ]").
 * The default filter is a no-op filter.
 * This is a convenient way to implement a filter that doesn't allow more then maxLimit
 * characters, or any of the filtered out characters.
 */
public class MarketCharacterAndLengthLimitTextFormatter(
  private val maxLimit: Int = Int.MAX_VALUE,
  private val filteredOutRegex: Regex = Regex("")
) : MarketTextFormatter() {

  override fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText {
    // Only the new text is used: the previous text is ignored, so the result depends solely on the
    // replacement and the limits set at construction.
    return format(replacementText, maxLimit, filteredOutRegex)
  }
}
