/*
 * Assistant whose logging hooks do nothing and whose openItemsApplet throws
 * UnsupportedOperationException.
 */
package com.squareup.librarylist

class SimpleLibraryListAssistant : LibraryListAssistant {
  override fun openItemsApplet() {
    throw UnsupportedOperationException("Cannot open Items Applet from SimpleLibraryListPresenter")
  }

  override fun logLibraryListItemClicked() {}

  override fun logLibraryListItemLongClicked() {}

  override var hasSearchText = false
}
