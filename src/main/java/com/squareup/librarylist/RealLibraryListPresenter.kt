/*
 * Connects a mortar-scoped library list to its view: entering the scope registers the manager, and
 * each load gives the view the single adapter and subscribes to both the manager's results and the
 * view's action stream until that view detaches. Each result updates the adapter and picks one of
 * three screens. Each click is resolved by adapter position: a null entry means a placeholder row,
 * which becomes a filter or placeholder move on the manager or a custom amount; a real entry
 * becomes category navigation or an entry handler call. The remembered state feeds both
 * list-position resets and the search text handed to the entry handler.
 */
package com.squareup.librarylist

import android.os.Bundle
import android.view.View
import com.squareup.glyph.GlyphTypeface
import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import com.squareup.librarylist.LibraryListState.Filter
import com.squareup.librarylist.LibraryListView.Action
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.util.Device
import com.squareup.util.Res
import com.squareup.util.rx2.disposeOnDetach
import shadow.mortar.MortarScope

/**
 * Shows the [LibraryListManager]'s results in the [LibraryListView] and turns the view's clicks
 * into manager moves (placeholders, categories) or [LibraryListEntryHandler] calls (items,
 * discounts, custom amount).
 */
class RealLibraryListPresenter(
  device: Device,
  private val res: Res,
  settings: AccountStatusSettings,
  private val libraryListManager: LibraryListManager,
  private val libraryListAssistant: LibraryListAssistant,
  private val entryHandler: LibraryListEntryHandler,
  private val configuration: LibraryListConfiguration,
  libraryListAdapterFactory: LibraryListAdapter.Factory
) : LibraryListPresenter() {

  /**
   * Built once per presenter and handed to every view that loads, so the rows survive a view being
   * recreated.
   */
  private val adapter: LibraryListAdapter = libraryListAdapterFactory.build(
      object : LibraryListAdapter.ItemDisabledController {
        // Placeholders (null entries) are always enabled.
        override fun isItemDisabled(entry: com.squareup.shared.catalog.synthetictables.LibraryEntry?) =
          entry != null && !entryHandler.isEntryEnabled(entry.type, entry.objectId)
      })

  /**
   * Null until the first results arrive, so the first results never reset the list position and
   * searchText returns null before then.
   */
  private var currentState: LibraryListState? = null

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    // The manager seeds its top-level state when it enters the scope.
    scope.register(libraryListManager)
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)
    // Captured locally so both subscriptions keep working against the view that subscribed, even
    // if the presenter's view changes later.
    val view = view
    view.setListAdapter(adapter)

    // Both subscriptions end when this view detaches, so a later onLoad for a new view does not
    // leave the old ones running.
    view.disposeOnDetach {
      libraryListManager.results.subscribe { results -> showResults(view, results) }
    }
    view.disposeOnDetach {
      view.action.subscribe { action ->
        when (action) {
          is Action.LibraryItemClicked -> onItemClicked(action.view, action.position)
          is Action.LibraryItemLongClicked -> onItemLongClicked(action.view, action.position)
          Action.OpenItemsApplet -> libraryListAssistant.openItemsApplet()
        }
      }
    }
  }

  private fun showResults(
    view: LibraryListView,
    results: LibraryListResults
  ) {
    // A new filter, category or search starts the list from the top.
    if (currentState != null && currentState != results.currentState) {
      view.resetListPosition()
    }
    // Stored before the adapter update so clicks handled after this point read the state that
    // matches the rows shown.
    currentState = results.currentState
    adapter.update(results.cursor, results.placeholders)

    // Order matters: any row, placeholders included, shows the list; the empty-library screen
    // needs an empty library at top level with blank search; everything else is no results, e.g. a
    // search with no hits in an empty library.
    when {
      adapter.count > 0 -> view.showLibrary()
      results.isLibraryEmpty && results.currentState.isTopLevel &&
          results.currentState.searchQuery.isBlank() -> view.showEmptyLibraryView(
          GlyphTypeface.Glyph.NAVIGATION_LIBRARY,
          res.getString(R.string.library_empty_title),
          res.getString(R.string.library_empty_message),
          configuration.canShowEditItemsButton
      )
      else -> view.showNoResults()
    }
  }

  private fun onItemClicked(
    rowView: View,
    position: Int
  ) {
    libraryListAssistant.logLibraryListItemClicked()
    // Placeholder rows have no entry, so null here sends the click to the placeholder at the same
    // position.
    val entry = adapter.getItem(position)
    if (entry == null) {
      onPlaceholderClicked(adapter.getPlaceholder(position))
      return
    }
    // Any type other than category or discount is treated as an item and its row is cast to
    // LibraryItemListNohoRow for the thumbnail.
    when (entry.type) {
      CatalogObjectType.ITEM_CATEGORY -> {
        view.cacheListPosition()
        libraryListManager.viewCategory(entry)
      }
      CatalogObjectType.DISCOUNT -> entryHandler.discountClicked(rowView, entry, true)
      else -> entryHandler.itemClicked(
          (rowView as LibraryItemListNohoRow).itemThumbnail, entry, searchText()
      )
    }
  }

  private fun onItemLongClicked(
    rowView: View,
    position: Int
  ) {
    // Unlike a click, the long click is logged only after the checks pass: disabled by
    // configuration, placeholder rows (null) and categories all end here silently.
    if (!configuration.canLongClickOnItem) return
    val entry = adapter.getItem(position) ?: return
    if (entry.type == CatalogObjectType.ITEM_CATEGORY) return
    libraryListAssistant.logLibraryListItemLongClicked()
    entryHandler.itemLongClicked((rowView as LibraryItemListNohoRow).itemThumbnail, entry, searchText())
  }

  /**
   * Four placeholders become filters on the manager, the rewards flow is passed to the manager as
   * a placeholder, and custom amount goes to the entry handler.
   */
  private fun onPlaceholderClicked(placeholder: Placeholder) {
    when (placeholder) {
      Placeholder.ALL_ITEMS -> libraryListManager.viewFilter(Filter.ALL_ITEMS)
      Placeholder.ALL_SERVICES -> libraryListManager.viewFilter(Filter.ALL_SERVICES)
      Placeholder.ALL_DISCOUNTS -> libraryListManager.viewFilter(Filter.ALL_DISCOUNTS)
      Placeholder.ALL_GIFT_CARDS -> libraryListManager.viewFilter(Filter.ALL_GIFT_CARDS)
      Placeholder.REWARDS_FLOW -> libraryListManager.viewPlaceholder(placeholder)
      Placeholder.CUSTOM_AMOUNT -> entryHandler.customAmountClicked()
    }
  }

  /**
   * The active search text, or null when nothing is searched.
   */
  private fun searchText(): String? =
    currentState?.searchQuery?.searchText?.takeIf { it.isNotBlank() }
}
