/*
 * Gives each library view and list element a display string that analytics events write out
 * through name. Nested sealed classes pass their own name parameter up to the base constructor, so
 * libraryName or itemName always equals name. NotRestricted reuses the FullLibrary string, so the
 * two cannot be told apart by name alone.
 */
package com.squareup.checkout.v2.analytics

sealed class LibraryListElementType(val name: String) {
  sealed class LibraryType(val libraryName: String) : LibraryListElementType(libraryName) {
    object FullLibrary : LibraryType("Full Library")
    object RedeemRewards : LibraryType("Redeem Rewards")
    object AllCategories : LibraryType("All Categories")
    object AllDiscounts : LibraryType("All Discounts")
    object AllGiftCards : LibraryType("All Gift Cards")
    object AllServices : LibraryType("All Services")
    object AllItems : LibraryType("All Items")
  }

  /**
   * Each ItemType object's itemName is also its inherited name.
   */
  sealed class ItemType(val itemName: String) : LibraryListElementType(itemName) {
    object Category : ItemType("Category")
    object Item : ItemType("Item")
    object Discount : ItemType("Discount")
    object Service : ItemType("Service")
  }

  object NotRestricted : LibraryListElementType("Full Library")
}
