/*
 * Orders pairs by their integer first component, ignoring the second value entirely.
 */
package com.squareup.ui.market.text.richtext

private class TransformedIndexComparator : Comparator<Pair<Int, *>> {
  override fun compare(
    o1: Pair<Int, *>,
    o2: Pair<Int, *>
  ): Int = compareValues(o1.first, o2.first)
}
