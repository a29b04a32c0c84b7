/*
 * Orders both values as nullable Strings through compareValues, so null comes first.
 */
package com.squareup.ui.market.components

class MarketComboboxSortedBy<T> : Comparator<Any> {
  override fun compare(a: Any?, b: Any?): Int =
    compareValues((a as String?), (b as String?))
}
