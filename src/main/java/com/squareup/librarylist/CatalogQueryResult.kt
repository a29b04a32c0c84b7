/*
 * Holds the outcome of a library list query together with the list state it was produced for. A
 * top-level result carries the categories and an empty-library flag, while filtering and searching
 * by name each carry a cursor over the matching entries.
 */
package com.squareup.librarylist

import com.squareup.shared.catalog.synthetictables.CategoriesAndEmpty
import com.squareup.shared.catalog.synthetictables.LibraryCursor

sealed class CatalogQueryResult {
    abstract val state: LibraryListState

    data class TopLevelResult(
        override val state: LibraryListState,
        val categoriesAndEmpty: CategoriesAndEmpty
    ) : CatalogQueryResult() {
        /**
         * Read through from categoriesAndEmpty each time it is accessed.
         */
        val isLibraryEmpty: Boolean
            get() = categoriesAndEmpty.isLibraryEmpty
    }

    data class FilterResult(
        override val state: LibraryListState,
        val libraryCursor: LibraryCursor
    ) : CatalogQueryResult()

    data class SearchByNameResult(
        override val state: LibraryListState,
        val libraryCursor: LibraryCursor
    ) : CatalogQueryResult()
}
