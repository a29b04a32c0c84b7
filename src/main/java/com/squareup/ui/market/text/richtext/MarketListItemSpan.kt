package com.squareup.ui.market.text.richtext

import android.text.Spannable

/**
 * Splits this span into two at [newParagraphBoundary] and attaches both to [text].
 */
internal interface MarketListItemSpan {
  /**
   * Used when a paragraph inside a list item is split, so each paragraph gets its own span.
   */
  fun split(
    text: Spannable,
    newParagraphBoundary: Int
  )
}
