/*
 * Declares three catalog queries. Each one takes the list state and the top-level placeholders,
 * and returns a CatalogQueryResult as an RxJava Single.
 */
package com.squareup.librarylist

import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import io.reactivex.Single

/**
 * Runs the catalog queries for the library list.
 */
interface LibraryListSearcher {
  fun topLevelSearch(
    state: LibraryListState,
    topLevelPlaceholders: List<Placeholder>
  ): Single<CatalogQueryResult>

  fun readFromFilter(
    state: LibraryListState,
    topLevelPlaceholders: List<Placeholder>
  ): Single<CatalogQueryResult>

  fun searchByName(
    currentState: LibraryListState,
    topLevelPlaceholders: List<Placeholder>
  ): Single<CatalogQueryResult>
}
