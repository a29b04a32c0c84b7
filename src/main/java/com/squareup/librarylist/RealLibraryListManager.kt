/*
 * Holds the library list's current state in a BehaviorRelay and turns each new, distinct state
 * into a catalog query whose result is mapped to LibraryListResults. Public methods only push
 * Action values into per-action relays. onEnterScope seeds the top-level state, then merges one
 * stream per action, each pairing the action with the latest state to derive the next state, and
 * feeds that back into the same relay. Actions have no effect until onEnterScope has subscribed.
 * The emptiness flag from the last top-level result is reused for filter and search results, which
 * do not carry one.
 */
package com.squareup.librarylist

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.event.v1.TapEvent
import com.squareup.cogs.CatalogUpdateEvent
import com.squareup.librarylist.LibraryListState.Filter.SINGLE_CATEGORY
import com.squareup.shared.catalog.models.CatalogObjectType.ITEM_CATEGORY
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.util.Device
import com.squareup.util.Optional
import com.squareup.util.mapIfPresent
import com.squareup.util.rx2.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import shadow.mortar.MortarScope
import timber.log.Timber

internal class RealLibraryListManager(
  private val analytics: Analytics,
  private val device: Device,
  private val configuration: LibraryListConfiguration,
  private val libraryListSearcher: LibraryListSearcher,
  private val mainScheduler: Scheduler
) : LibraryListManager {

  /**
   * Each subtype has its own relay below, so every action type is handled by its own stream in
   * onEnterScope.
   */
  sealed class Action {
    object Back : Action()
    data class CatalogUpdate(val event: CatalogUpdateEvent) : Action()
    data class ViewPlaceholder(val placeholder: LibraryListConfiguration.Placeholder) : Action()
    data class ViewFilter(val filter: LibraryListState.Filter) : Action()
    data class ViewCategory(val libraryEntry: LibraryEntry) : Action()
    data class Search(val searchText: String) : Action()
  }

  private val back = PublishRelay.create<Action.Back>()
  private val catalogUpdate = PublishRelay.create<Action.CatalogUpdate>()
  private val viewPlaceholder = PublishRelay.create<Action.ViewPlaceholder>()
  private val viewFilter = PublishRelay.create<Action.ViewFilter>()
  private val viewCategory = PublishRelay.create<Action.ViewCategory>()
  private val search = PublishRelay.create<Action.Search>()

  /**
   * Keeps track of the last value for [CatalogQueryResult.TopLevelResult.isLibraryEmpty]
   */
  private var isLibraryEmpty: Boolean = true

  override val results: Observable<LibraryListResults>

  private val disposable = SerialDisposable()

  private val currentState: BehaviorRelay<LibraryListState> = BehaviorRelay.create()

  init {
    results = currentState
        .distinctUntilChanged()
        .doOnNext { Timber.d("LibraryListState: $it") }
        .flatMapSingle { state ->
          val searchText = state.searchQuery.searchText
          val topLevelPlaceholders = configuration.topLevelPlaceholders

          // Non-blank search text always goes to searchByName, even at top level; blank text uses
          // topLevelSearch at top level and readFromFilter otherwise.
          when {
            state.isTopLevel && searchText.isBlank() -> libraryListSearcher.topLevelSearch(
              state, topLevelPlaceholders)
            searchText.isBlank() -> libraryListSearcher.readFromFilter(
              state, topLevelPlaceholders)
            else -> libraryListSearcher.searchByName(
              state, topLevelPlaceholders)
          }
        }
        .doOnNext { Timber.d("CatalogQueryResult: $it") }
        .map { result ->
          when (result) {
            is CatalogQueryResult.TopLevelResult -> {
              // Stored here so that later filter and search results, which lack this flag, report
              // the last top-level value.
              isLibraryEmpty = result.isLibraryEmpty
              LibraryListResults(
                currentState = result.state,
                cursor = result.categoriesAndEmpty.categoryCursor,
                placeholders = when (configuration.topLevelPlaceholders.size) {
                  // With exactly one placeholder, topLevelFilter already opens that placeholder's
                  // filter, so no placeholder rows are offered; e.g. a configuration of only
                  // ALL_ITEMS yields filter ALL_ITEMS and an empty placeholder list.
                  1 -> listOf()
                  else -> configuration.topLevelPlaceholders
                },
                isLibraryEmpty = result.isLibraryEmpty
              )
            }
            is CatalogQueryResult.FilterResult -> {
              LibraryListResults(
                currentState = result.state,
                cursor = result.libraryCursor,
                placeholders = listOf(),
                isLibraryEmpty = isLibraryEmpty
              )
            }
            is CatalogQueryResult.SearchByNameResult -> {
              LibraryListResults(
                currentState = result.state,
                cursor = result.libraryCursor,
                placeholders = listOf(),
                isLibraryEmpty = isLibraryEmpty
              )
            }
          }
        }
        .doOnNext {
          Timber.d("LibraryListResults: $it")
        }
  }

  override fun onEnterScope(scope: MortarScope) {
    // Seeded first because withLatestFrom drops events that arrive before currentState has a
    // value.
    currentState.accept(topLevelFilter())

    val observables = mutableListOf<Observable<LibraryListState>>()

    // Back from any nested state returns to a fresh top-level state; at top level it re-emits the
    // same state, which distinctUntilChanged in results suppresses.
    back.withLatestFrom(currentState) { _, state -> state }
        .map { if (!it.isTopLevel) topLevelFilter() else it }
        .let { observables.add(it) }

    catalogUpdate
        .map { it.event }
        .withLatestFrom(currentState)
        .map {
          val (event, state) = it
          // Catalog changes only matter while a single category is shown; in every other filter
          // nothing is emitted.
          if (state.filter != SINGLE_CATEGORY) {
            Optional.empty<LibraryListState>()
          } else if (event.hasMultipleUpdateBatches()) {
            Optional.of(topLevelFilter())
          } else {
            // Resets only when the shown category itself was deleted; deleting a different
            // category leaves the state untouched.
            if (event.hasOneOf(ITEM_CATEGORY)) {
              for (deletedObject in event.deleted) {
                if (deletedObject.type == ITEM_CATEGORY && deletedObject.id == state.currentCategoryId) {
                  return@map Optional.of(topLevelFilter())
                }
              }
            }
            return@map Optional.empty<LibraryListState>()
          }
        }
        .mapIfPresent()
        .subscribeOn(mainScheduler)
        .let { observables.add(it) }

    // Only the placeholder changes; filter, category and search text carry over.
    viewPlaceholder.withLatestFrom(currentState)
        .map { (action, state) ->
          state.copy(placeholder = action.placeholder)
        }.let { observables.add(it) }

    viewFilter.withLatestFrom(currentState)
        .map { (action, state) ->
          val filter = action.filter
          // Switching filters drops any open category and placeholder and leaves top level, while
          // keeping the search query.
          state.copy(
              filter = filter,
              currentCategoryId = null,
              currentCategoryName = null,
              placeholder = null,
              isTopLevel = false)
        }.doOnNext { analytics.logEvent(FilterEvent(filter = it.filter)) }
        .let { observables.add(it) }

    viewCategory.withLatestFrom(currentState)
        .map { (action, state) ->
          val category = action.libraryEntry
          // The category's objectId becomes currentCategoryId, which the catalog update stream
          // compares against deleted objects.
          state.copy(
              filter = SINGLE_CATEGORY,
              currentCategoryId = category.objectId,
              currentCategoryName = category.name,
              placeholder = null,
              isTopLevel = false)
        }.doOnNext {
          analytics.logEvent(
              FilterEvent(filter = SINGLE_CATEGORY, category_name = it.currentCategoryName))
        }.let { observables.add(it) }

    search.map { it.searchText }
        .withLatestFrom(currentState)
        .filter { (searchText, state) -> searchText != state.searchQuery.searchText }
        .map { (searchText, state) ->
          state.copy(searchQuery = state.searchQuery.copy(searchText = searchText))
        }
        .let { observables.add(it) }

    // Every derived state is written back to currentState, which drives results;
    // SerialDisposable.set disposes any subscription it held before.
    disposable.set(Observable.merge(observables)
        .subscribe(currentState::accept))
  }

  override fun onExitScope() {
    disposable.dispose()
  }

  override fun goBack() {
    back.accept(Action.Back)
  }

  override fun catalogUpdate(event: CatalogUpdateEvent) {
    catalogUpdate.accept(Action.CatalogUpdate(event))
  }

  override fun viewFilter(filter: LibraryListState.Filter) {
    viewFilter.accept(Action.ViewFilter(filter))
  }

  override fun viewPlaceholder(placeholder: LibraryListConfiguration.Placeholder) {
    viewPlaceholder.accept(Action.ViewPlaceholder(placeholder))
  }

  override fun viewCategory(category: LibraryEntry) {
    viewCategory.accept(Action.ViewCategory(category))
  }

  override fun search(searchText: String?) {
    // Null becomes an empty string, which results treats as blank text.
    search.accept(Action.Search(searchText.orEmpty()))
  }

  private fun topLevelFilter() = LibraryListState(
      filter = topLevelFilter,
      isTopLevel = true)

  /**
   * Evaluated on every read, so it follows the current configuration. A single placeholder maps to
   * its matching filter; several placeholders give ALL_CATEGORIES on tablets and ALL_ITEMS
   * otherwise.
   */
  private val topLevelFilter: LibraryListState.Filter
    get() = if (configuration.topLevelPlaceholders.size == 1) {
      when (configuration.topLevelPlaceholders.first()) {
        LibraryListConfiguration.Placeholder.ALL_ITEMS -> LibraryListState.Filter.ALL_ITEMS
        LibraryListConfiguration.Placeholder.ALL_SERVICES -> LibraryListState.Filter.ALL_SERVICES
        LibraryListConfiguration.Placeholder.ALL_DISCOUNTS -> LibraryListState.Filter.ALL_DISCOUNTS
        LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS -> LibraryListState.Filter.ALL_GIFT_CARDS
        LibraryListConfiguration.Placeholder.REWARDS_FLOW,
        LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT -> {
          // REWARDS_FLOW and CUSTOM_AMOUNT have no list filter, so a configuration of only one of
          // them fails here when onEnterScope or goBack builds the top-level state.
          throw IllegalArgumentException(
              "Can't convert ${configuration.topLevelPlaceholders.first()} to a Filter")
        }
      }
    } else {
      if (device.isTablet) {
        LibraryListState.Filter.ALL_CATEGORIES
      } else {
        LibraryListState.Filter.ALL_ITEMS
      }
    }

  /**
   * Logged for filter and category taps; category_name stays null unless a category was opened.
   */
  class FilterEvent @JvmOverloads constructor(
    filter: LibraryListState.Filter,
    val category_name: String? = null
  ) : TapEvent(RegisterTapName.ITEM_LIBRARY_FILTER) {
    /**
     * The enum's name is stored as a string.
     */
    val filter: String = filter.name
  }
}
