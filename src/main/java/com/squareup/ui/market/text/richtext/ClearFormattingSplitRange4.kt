/*
 * Splits a styled element range around a cleared span and keeps only the parts outside that span.
 * Each part is rebuilt through the shared state's updatedPropertyRange with new start and end
 * indices. For example, range 0..10 with rangeToClear 3..6 asks for pieces 0..3 and 6..10.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange
import com.squareup.ui.market.text.richtext.RichText.ElementRange.LineBreak
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Paragraph

private class ClearFormattingSplitRange4(
  private val rangeToClear: IntRange,
  private val state: MarketRichTextState
) : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(range: ElementRange): kotlin.collections.List<ElementRange> {
    // Line breaks and paragraphs are kept as they are.
    if (range is LineBreak || range is Paragraph) return listOf(range)

    // Can end empty when the range matches the cleared span at both ends.
    val updatedList = mutableListOf<ElementRange>()

    // A null result from updatedPropertyRange adds no piece.
    if (range.start != rangeToClear.first) {
      state.updatedPropertyRange(
          styleProperty = range,
          newRangeStartIndex = range.start,
          newRangeEndIndex = rangeToClear.first
      )?.let(updatedList::add)
    }

    // A null result from updatedPropertyRange adds no piece.
    if (rangeToClear.last != range.endInclusive) {
      state.updatedPropertyRange(
          styleProperty = range,
          newRangeStartIndex = rangeToClear.last,
          newRangeEndIndex = range.endInclusive
      )?.let(updatedList::add)
    }

    return updatedList
  }
}
