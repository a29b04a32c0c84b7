package com.squareup.ui.market.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange
import com.squareup.ui.market.core.text.state.MarketFieldState

/** Convert this [MarketFieldState] to an equivalent [TextFieldValue]. */
public fun MarketFieldState.asTextFieldValue(): TextFieldValue =
  TextFieldValue(
    text = text,
    selection = TextRange(start, end)
  )

/** Convert this [TextFieldValue] to an equivalent [MarketFieldState]. */
public fun TextFieldValue.asMarketFieldState(): MarketFieldState =
  MarketFieldState(
    text = text,
    start = selection.start,
    end = selection.end
  )

/** Convert this [TextFieldValue] to an equivalent [MarketSelectableText]. */
public fun TextFieldValue.toMarketSelectableText(): MarketSelectableText =
  MarketSelectableText(
    text = text,
    selectionRange = MarketTextSelectionRange(
      start = selection.min,
      end = selection.max
    )
  )

/**
 * Convert this [MarketSelectableText] to an equivalent [TextFieldValue].
 *
 * @param composition used to define the current [TextFieldValue.composition], if it exists.
 */
public fun MarketSelectableText.toTextFieldValue(
  composition: TextRange? = null
): TextFieldValue {
  // Default the start to the end of the text if it is negative.
  val selectionStart = when (selectionRange.start >= 0) {
    true -> selectionRange.start
    // A negative start puts the caret at the end, e.g. text "abc" with start -1 gives selection
    // 3..3.
    false -> text.length
  }
  // Only use the end of the range if it is not negative and at least the start. Otherwise,
  // default to an insertion point caret at the start.
  val selectionEnd = when (selectionRange.end >= 0 && selectionRange.end >= selectionStart) {
    true -> selectionRange.end
    // An end that is negative or before the start collapses to a caret at the start, e.g. range
    // 2..1 becomes 2..2.
    false -> selectionStart
  }
  return TextFieldValue(
    text = text,
    selection = TextRange(
      start = selectionStart,
      end = selectionEnd
    ),
    composition = composition
  )
}

/** Truncate this [TextRange] at the given [length]. e.g. when the text is shorter than the range. */
public fun TextRange.truncateAt(length: Int): TextRange {
  // Clamps both ends to the text length, e.g. 3..8 truncated at 5 gives 3..5, and 6..8 gives 5..5.
  return TextRange(
    start = minOf(start, length),
    end = minOf(end, length)
  )
}
