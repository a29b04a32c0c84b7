package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange

/**
 * Filters and formats text together with its selection. If there's just a filter and a
 * length limit, use the [MarketCharacterAndLengthLimitTextFormatter].
 */
public abstract class MarketTextFormatter {

  public var maxLength: Int? = null
    protected set
  private val formatLock = Any()

  /**
   * Computes the text that needs to be displayed and how the selection should behave.
   * @param changeFrom The text before the change.
   * @param replacementText The text after the change. The returned selection has to be
   *   adjusted to any characters added or removed by the formatting.
   */
  public abstract fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText

  /**
   * Removes the matches of [filteredOutRegex], truncates the text to [maxLength] and maps
   * the selection onto the filtered text.
   * @return the formatted text
   */
  @Suppress("SameParameterValue")
  protected fun format(
    replacementText: MarketSelectableText,
    maxLength: Int,
    filteredOutRegex: Regex
  ): MarketSelectableText = synchronized(formatLock) {
    // Published before filtering so readers of maxLength see the limit used by the latest call,
    // which is why this runs under formatLock.
    this.maxLength = maxLength
    var text = replacementText.text.replace(filteredOutRegex, "")
    var (selectionStart, selectionEnd) = replacementText.selectionRange
    // Adjusts the start and end position depending on how many filtered characters
    // are found before (start or end) of the selection.
    filteredOutRegex.findAll(replacementText.text)
      .toList()
      .flatMap { it.groups }
      .forEach { group ->
        if (group != null && group.range?.isEmpty() == false) {
          // Positions come from the unfiltered text and are compared to the original selection, so
          // each removed match shifts the selection once, e.g. "1,234" with cursor at 5 and ","
          // removed gives cursor 4.
          if (group.range!!.last < replacementText.selectionRange.start) {
            selectionStart -= group.value.length
          }
          if (group.range!!.last < replacementText.selectionRange.end) {
            selectionEnd -= group.value.length
          }
        }
      }

    // Only when too long; e.g. maxLength 3 on "12345" with cursor 5 keeps "123" and cursor 3.
    if (text.length > maxLength) {
      // Lower bound is -1 rather than 0, so a negative position is kept as -1.
      selectionStart = selectionStart.coerceIn(-1, maxLength)
      selectionEnd = selectionEnd.coerceIn(-1, maxLength)
      text = text.substring(0 until maxLength)
    }
    MarketSelectableText(text, MarketTextSelectionRange(selectionStart, selectionEnd))
  }
}
