package com.squareup.librarylist

/**
 * What a library list host does besides handling entries: opening the items applet, logging
 * clicks on list items, and holding whether a search text is entered.
 */
interface LibraryListAssistant {
  fun openItemsApplet()

  fun logLibraryListItemClicked()

  fun logLibraryListItemLongClicked()

  var hasSearchText: Boolean
}
