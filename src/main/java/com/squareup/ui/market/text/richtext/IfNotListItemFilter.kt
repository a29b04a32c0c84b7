/*
 * Wraps a range transform so ListItem and ListType ranges pass through unchanged, and only other
 * ranges reach the wrapped block.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange
import com.squareup.ui.market.text.richtext.RichText.ElementRange.ListItem
import com.squareup.ui.market.text.richtext.RichText.ElementRange.ListType

/**
 * Don't run formatting on list type elements.
 */
private class IfNotListItemFilter(
  private val block: (ElementRange) -> List<ElementRange>
) : (ElementRange) -> List<ElementRange> {
  override fun invoke(it: ElementRange): List<ElementRange> {
    // The list range comes back as a one-item list, so it is never split or dropped.
    return if (it is ListItem || it is ListType) {
      listOf(it)
    } else {
      block(it)
    }
  }

}
