package com.squareup.librarylist

interface LibraryListStateSaver {
  /**
   * Saves the state of the [CheckoutLibraryListState].
   */
  fun save(holder: CheckoutLibraryListState)
  /**
   * Returns the state last kept by save.
   */
  fun load(): CheckoutLibraryListState
}
