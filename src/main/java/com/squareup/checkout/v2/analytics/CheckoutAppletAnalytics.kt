/*
 * Declares one callback per checkout user action: keypad edits, library and search taps, sidebar
 * tabs and quick-add actions, customer selection, and favorites-grid edits. The parameters use the
 * sealed types in this package, so callers pass fixed values rather than free strings.
 */
package com.squareup.checkout.v2.analytics

interface CheckoutAppletAnalytics {
  // Keypad mode
  fun keypadDataChanged()

  // Library page
  fun tapItemInPage(
    elementType: LibraryListElementType,
    sourcePageIdentifier: SourcePageIdentifier
  )

  fun libraryViewUpdated(currentView: LibraryListElementType)

  fun searchTermChanged(searchTerm: String)

  fun searchTapped()

  // sidebar
  fun tapTab(tabType: TabType)

  fun clearSale()

  fun chargeTapped()

  fun quickAddCreateItem()

  fun quickAddCreateDiscount()

  fun quickAddCustomizeFavorites()

  fun customerRowInCartTapped()

  /**
   * The token is non-null here, although the AddCustomerToSale event also accepts null.
   */
  fun addCustomerToSale(contactToken: String)

  // favorite page
  fun longPressToEditFavorites()

  fun addItemFromConfigurationEditor()

  fun addItemToFavoritesGrid()

  fun moveItemInFavoritesGrid()

  fun removeItemFromFavoritesGrid()

}
