/*
 * Orders element ranges by ascending start index, ignoring their end indices and kind; equal
 * starts compare equal.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

private class BuildDisplayGroupsStartComparator : Comparator<ElementRange> {
  override fun compare(
    o1: ElementRange,
    o2: ElementRange
  ): Int = compareValues(o1.start, o2.start)
}
