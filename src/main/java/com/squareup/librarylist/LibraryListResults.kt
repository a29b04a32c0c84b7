package com.squareup.librarylist

import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import com.squareup.shared.catalog.synthetictables.LibraryCursor

/**
 * The results from searching the catalog for library entries, along with
 * the list of the placeholders.
 */
data class LibraryListResults(
  val currentState: LibraryListState,
  val cursor: LibraryCursor,
  val placeholders: List<Placeholder>,
  val isLibraryEmpty: Boolean
)
