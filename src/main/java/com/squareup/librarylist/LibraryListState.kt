/*
 * Holds the immutable view state of a library list: the active filter, the current search, the
 * open category's id, name, abbreviation and color, whether the list is at top level, and any
 * placeholder being viewed. The defaults describe the top-level all-categories view with an empty
 * search.
 */
package com.squareup.librarylist

import com.squareup.catalogapi.CatalogIntegrationController
import com.squareup.sdk.reader.api.R

data class LibraryListState(
  val filter: Filter = Filter.ALL_CATEGORIES,
  val searchQuery: SearchQuery = SearchQuery.EMPTY,
  val currentCategoryId: String? = null,
  val currentCategoryName: String? = null,
  val currentCategoryAbbreviation: String? = null,
  val currentCategoryColor: String? = null,
  val isTopLevel: Boolean = true,
  /** The placeholder being viewed, if any. */
  val placeholder: LibraryListConfiguration.Placeholder? = null
) {
  data class SearchQuery(val searchText: String, val queryId: String) {
    /**
     * Whitespace-only text also counts as blank, even though it differs from EMPTY.
     */
    fun isBlank(): Boolean = searchText.isBlank()

    companion object {
      val EMPTY = SearchQuery("", "")
    }
  }

  /**
   * The filters a library list can be shown with. [SINGLE_CATEGORY] has no display string.
   */
  enum class Filter(private val stringResId: Int) {
    ALL_CATEGORIES(R.string.library),
    ALL_ITEMS(R.string.item_library_all_items),
    ALL_SERVICES(R.string.item_library_all_services),
    ALL_DISCOUNTS(R.string.item_library_all_discounts),
    ALL_GIFT_CARDS(R.string.item_library_all_gift_cards),
    SINGLE_CATEGORY(0);

    fun getStringResId(
      featureController: CatalogIntegrationController,
      includeServicesWithItems: Boolean
    ): Int {
      // Zero marks a filter with no display string; only SINGLE_CATEGORY uses it.
      if (stringResId == 0) {
        throw UnsupportedOperationException(toString() + " should not need to be displayed as a string.")
      }
      // Only ALL_ITEMS matches here, and it is swapped only when both conditions hold.
      if (includeServicesWithItems && featureController.shouldShowPartiallyRolledOutFeature() && stringResId == ALL_ITEMS.stringResId) {
        return R.string.item_library_all_items_and_services
      }
      return stringResId
    }
  }
}
