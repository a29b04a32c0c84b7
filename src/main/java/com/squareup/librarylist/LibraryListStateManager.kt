/*
 * Declares the operations that keep a library list's state in step with catalog data: reading the
 * current filter and category, switching the filter or entering a category, reacting to catalog
 * updates, and going back. State is exposed as an Observable of CheckoutLibraryListState.
 * Implementations also build placeholder rows for categories, all items and gift cards, and handle
 * a clicked placeholder through a Flow.
 */
package com.squareup.librarylist

import com.squareup.cogs.CatalogUpdateEvent
import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import io.reactivex.Observable
import shadow.flow.Flow

/**
 * Unlike [LibraryListState] this interface deals with domain objects (e.g.
 * LibraryEntry) to compute and transition between states.
 */
interface LibraryListStateManager {
  fun holder(): Observable<CheckoutLibraryListState>
  fun isTopLevel(): Boolean
  fun getLibraryFilter(): LibraryListState.Filter
  fun getCurrentCategoryId(): String?
  fun getCurrentCategoryName(): String?
  fun setLibraryFilter(libraryFilter: LibraryListState.Filter)
  fun setModeToSingleCategory(category: LibraryEntry)
  fun onCogsUpdate(update: CatalogUpdateEvent)
  fun goBack(): Boolean

  fun buildCategoryPlaceholders(): List<Placeholder>
  fun buildAllItemsPlaceholders(shouldHideRewardsAndGiftCards: Boolean): List<Placeholder>
  fun buildGiftCardPlaceholder(shouldHideRewardsAndGiftCards: Boolean): List<Placeholder>
  fun placeholderClicked(
    placeholder: Placeholder,
    context: Flow
  )
}
