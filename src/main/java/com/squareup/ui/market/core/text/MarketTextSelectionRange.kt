package com.squareup.ui.market.core.text

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Represents the range of selected text within a editable text field.
 *
 * This data class is used to specify the selection and cursor positions within
 * editable texts.
 *
 * @property start The start of the selected text range, or the cursor position if start == end.
 * Should be between -1 (no text) and [text].size.
 * @property end The end of the selected text range, or the cursor position if end == start.
 * Should be between -1 (no text) and [text].size.
 */
@Stable
@Parcelize
data class MarketTextSelectionRange(val start: Int, val end: Int) : Parcelable {
  /**
   * Construction throws IllegalArgumentException if start is below -1 or end is before start.
   */
  init {
    val error = when {
      start < -1 -> "The selection start should be >= -1."
      end < start -> "The end should be equal or grater than start."
      else -> null
    }

    // The message lambda runs only when error is non-null, so the non-null assertion cannot throw.
    require(error == null) {
      error!!
    }
  }

  /**
   * Indicates if the current selection range is valid or not.
   * A selection range is valid only when both the start and end positions are non-negative.
   *
   * @return `true` if both the [start] & [end] positions are non-negative, `false` otherwise.
   */
  fun isValid(): Boolean = start >= 0 && end >= 0

  /**
   * The -1, -1 range means no selection, and isValid returns false for it.
   */
  companion object {
    val NONE = MarketTextSelectionRange(-1, -1)
  }
}
