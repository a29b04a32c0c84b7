/*
 * Orders list-type element ranges by ascending start index; ranges with equal starts compare as
 * equal.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange.ListType

private class ApplyListListTypeStartComparator : Comparator<ListType> {
  override fun compare(
    o1: ListType,
    o2: ListType
  ): Int = compareValues(o1.start, o2.start)
}
