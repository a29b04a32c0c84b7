/*
 * Orders element ranges by ascending inclusive end index, ignoring where each range starts or its
 * kind.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

private class BuildDisplayGroupsEndComparator : Comparator<ElementRange> {
  override fun compare(
    o1: ElementRange,
    o2: ElementRange
  ): Int = compareValues(o1.endInclusive, o2.endInclusive)
}
