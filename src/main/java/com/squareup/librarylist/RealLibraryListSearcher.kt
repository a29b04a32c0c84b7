/*
 * Runs catalog queries for the library list through cogs.asSingle and returns each as a Single of
 * a CatalogQueryResult. Its inputs are the list's state and the chosen top-level placeholders.
 * topLevelSearch and readFromFilter choose between listing the used categories and reading one
 * filter's contents, and searchByName runs a word-prefix search by name. Each query gets its
 * item-type list from typesFor and wraps the reader's result together with the state that produced
 * it, so a consumer can tell which request a result answers.
 */
package com.squareup.librarylist

import com.squareup.api.items.Item
import com.squareup.api.items.Item.Type.APPOINTMENTS_SERVICE
import com.squareup.api.items.Item.Type.GIFT_CARD
import com.squareup.api.items.Item.Type.REGULAR
import com.squareup.cogs.Cogs
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_ITEMS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_SERVICES
import com.squareup.librarylist.LibraryListState.Filter
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.synthetictables.CategoriesAndEmpty
import com.squareup.shared.catalog.synthetictables.LibraryCursor
import com.squareup.shared.catalog.synthetictables.LibraryTableReader
import io.reactivex.Single
import javax.inject.Inject

class RealLibraryListSearcher @Inject constructor(
  private val cogs: Cogs
) : LibraryListSearcher {

  override fun topLevelSearch(
    state: LibraryListState,
    topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>
  ): Single<CatalogQueryResult> {
    // With exactly one placeholder the category listing is skipped in favour of that filter's
    // contents. The exception is ALL_CATEGORIES, where readFromFilter still falls back to the
    // top-level search.
    return if (topLevelPlaceholders.size == 1) {
      readFromFilter(state, topLevelPlaceholders)
    } else {
      performTopLevelSearch(state, topLevelPlaceholders)
    }
  }

  override fun readFromFilter(
    state: LibraryListState,
    topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>
  ): Single<CatalogQueryResult> {
    // ALL_CATEGORIES has no single reader call, so it goes to the category listing. This keeps the
    // throwing branch in performReadFromFilterSearch unreachable through this path.
    return if (state.filter == Filter.ALL_CATEGORIES) {
      performTopLevelSearch(state, topLevelPlaceholders)
    } else {
      performReadFromFilterSearch(state, topLevelPlaceholders)
    }
  }

  override fun searchByName(
    currentState: LibraryListState,
    topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>
  ): Single<CatalogQueryResult> {
    val searchResult = cogs.asSingle(
        CatalogTask<LibraryCursor> { local ->
          val types = typesFor(topLevelPlaceholders)
          // types limits matches to the item types enabled by the placeholders, and the trailing
          // false is passed to the reader as is.
          local.getSyntheticTableReader(LibraryTableReader::class.java)
              .wordPrefixSearchForItemsOrDiscountsByName(
                  currentState.searchQuery.searchText, types, false
              )
        })
    return searchResult
        .map { result ->
          CatalogQueryResult.SearchByNameResult(currentState, result)
        }
  }

  private fun performReadFromFilterSearch(
    state: LibraryListState,
    topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>
  ): Single<CatalogQueryResult> {
    val singleResult = cogs.asSingle(
        CatalogTask<LibraryCursor> { local ->
          val reader = local.getSyntheticTableReader(
              LibraryTableReader::class.java
          )
          when (state.filter) {
            // Reached only if this private method is called directly with ALL_CATEGORIES, because
            // readFromFilter diverts that case first.
            Filter.ALL_CATEGORIES -> throw RuntimeException(
                "Should have been handled above"
            )

            Filter.SINGLE_CATEGORY -> {

              val types = typesFor(topLevelPlaceholders)
              reader.findCatalogItemsForCategoryId(
                  state.currentCategoryId, types
              )
            }

            // Services are left out here even when ALL_SERVICES is a placeholder. For
            // [ALL_SERVICES, ALL_ITEMS], typesFor returns [REGULAR] rather than
            // [APPOINTMENTS_SERVICE, REGULAR], and services are read by their own filter below.
            Filter.ALL_ITEMS -> reader.readItemsWithTypes(
                typesFor(topLevelPlaceholders, false)
            )

            Filter.ALL_SERVICES -> reader.readAllServices()

            Filter.ALL_DISCOUNTS -> reader.readAllDiscounts()

            Filter.ALL_GIFT_CARDS -> reader.readAllGiftCards()
          }
        })
    return singleResult.map { result ->
      CatalogQueryResult.FilterResult(state, result)
    }
  }

  private fun performTopLevelSearch(
    state: LibraryListState,
    topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>
  ): Single<CatalogQueryResult> {
    val singleResult = cogs.asSingle(
        CatalogTask<CategoriesAndEmpty> { local ->
          val types = typesFor(topLevelPlaceholders)
          local.getSyntheticTableReader(LibraryTableReader::class.java)
              .readAllUsedCategoriesAndEmpty(types)
        })
    return singleResult.map { result ->
      CatalogQueryResult.TopLevelResult(state, result)
    }
  }

  /**
   * Maps placeholders to catalog item types in a fixed order: services, then regular items, then
   * gift cards. Placeholders with no item type, such as ALL_DISCOUNTS, add nothing, so a list
   * without any of these three gives an empty list. A repeated placeholder still adds its type
   * once, since each type is checked with contains.
   */
  private fun typesFor(
    placeholders: List<LibraryListConfiguration.Placeholder>,
    includeServices: Boolean = true
  ): List<Item.Type> {
    val types = mutableListOf<Item.Type>()

    if (includeServices && placeholders.contains(ALL_SERVICES)) {
      types.add(APPOINTMENTS_SERVICE)
    }

    if (placeholders.contains(ALL_ITEMS)) {
      types.add(REGULAR)
    }

    if (placeholders.contains(ALL_GIFT_CARDS)) {
      types.add(GIFT_CARD)
    }

    return types
  }
}
