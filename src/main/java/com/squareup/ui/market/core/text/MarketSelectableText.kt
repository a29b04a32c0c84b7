package com.squareup.ui.market.core.text

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Represents a text with a selection range. It is designed to be used as a value
 * for a `String` analog in components that enable text selection.
 *
 * @property text The text content.
 * @property selectionRange The range of the selected text.
 */
@Parcelize
@Stable
data class MarketSelectableText(
  val text: String,
  val selectionRange: MarketTextSelectionRange = MarketTextSelectionRange.NONE,
) : Parcelable {
  /**
   * Shared empty value with no selection, built from an empty string and NONE.
   */
  companion object {
    val EMPTY = MarketSelectableText("")
  }
}
