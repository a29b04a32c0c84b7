/*
 * Tap analytics event for the item library filter, carrying the filter's enum name and an optional
 * category name.
 */
package com.squareup.librarylist

import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.event.v1.TapEvent

internal class FilterEvent(
  filter: LibraryListState.Filter,
  val category_name: String? = null
) :
    TapEvent(RegisterTapName.ITEM_LIBRARY_FILTER) {
  val filter: String = filter.name
}
