/*
 * Defines how the library list is navigated and searched, with results emitted as an Observable
 * stream. An extension function turns the state or the search text into a query id.
 */
package com.squareup.librarylist

import com.squareup.cogs.CatalogUpdateEvent
import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import com.squareup.librarylist.LibraryListState.Filter
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import io.reactivex.Observable
import shadow.mortar.Scoped

interface LibraryListManager : Scoped {
  val results: Observable<LibraryListResults>

  fun viewCategory(category: LibraryEntry)

  fun goBack()

  fun viewPlaceholder(placeholder: Placeholder)

  fun viewFilter(filter: Filter)

  fun search(searchText: String?)

  fun catalogUpdate(event: CatalogUpdateEvent)
}

/**
 * Builds a query id for this state, or for [searchText] when it isn't blank.
 */
fun LibraryListState.buildQueryId(searchText: String?): String {
  // Null and blank search text both use the state branch. For example, a search for "tea" gives
  // "SEARCH-tea", and blank text with SINGLE_CATEGORY and category "c1" gives "SINGLE_CATEGORYc1".
  return if ((searchText ?: "").isBlank()) {
    if (filter == Filter.SINGLE_CATEGORY) {
      Filter.SINGLE_CATEGORY.name + currentCategoryId
    } else {
      filter.name
    }
  } else {
    "$SEARCH_ID_PREFIX$searchText"
  }
}

private const val SEARCH_ID_PREFIX = "SEARCH-"
