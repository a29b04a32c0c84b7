/*
 * Orders display groups by ascending start index, so sorting with it puts earlier-starting groups
 * first.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.MarketRichTextState.DisplayGroup

private class ApplyListDisplayGroupStartComparator : Comparator<DisplayGroup> {
  override fun compare(
    o1: DisplayGroup,
    o2: DisplayGroup
  ): Int = compareValues(o1.start, o2.start)
}
