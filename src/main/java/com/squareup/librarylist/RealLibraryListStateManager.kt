/*
 * Keeps the library list's current filter and category in a BehaviorRelay seeded from stateSaver,
 * and changes it in response to user actions and catalog updates. Every change goes through
 * updateHolder, which saves the state before publishing it, so observers of holder() and the
 * deprecated getters see the value that will be reloaded later. It also decides which placeholder
 * tiles appear, splitting rewards and gift cards between the category list and the all-items list
 * by device layout. A placeholder click becomes either a filter change or a move to another screen
 * through Flow.
 */
package com.squareup.librarylist

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.analytics.Analytics
import com.squareup.cogs.CatalogUpdateEvent
import com.squareup.giftcardactivation.GiftCardActivationFlow
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_SERVICES
import com.squareup.librarylist.LibraryListState.Filter
import com.squareup.redeemrewardsapi.RedeemRewardsFlow
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.shared.catalog.models.CatalogObjectType.ITEM_CATEGORY
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread
import com.squareup.util.Device
import com.squareup.util.rx2.requireValue
import io.reactivex.Observable
import shadow.flow.Flow

class RealLibraryListStateManager(
  private val features: Features,
  private val analytics: Analytics,
  private val device: Device,
  private val settings: AccountStatusSettings,
  private val redeemRewardsFlow: RedeemRewardsFlow,
  private val giftCardActivationFlow: GiftCardActivationFlow,
  private val libraryListConfiguration: LibraryListConfiguration,
  private val stateSaver: LibraryListStateSaver
) : LibraryListStateManager {

  /**
   * Created with a default value, so requireValue in the getters has a value from construction on.
   */
  private val holder: BehaviorRelay<CheckoutLibraryListState> = BehaviorRelay.createDefault(stateSaver.load())

  @Deprecated("Use {@link #holder()} instead. ")
  override fun getLibraryFilter(): Filter {
    return holder.requireValue().filter
  }

  override fun setLibraryFilter(filter: Filter) {
    // A single-category state needs the category's id, name, abbreviation and color, which only
    // setModeToSingleCategory supplies from a LibraryEntry.
    require(filter != Filter.SINGLE_CATEGORY) {
      "Call setModeToSingleCategory() instead."
    }
    // Building the state from the filter alone drops any earlier category id and name.
    updateHolder(CheckoutLibraryListState(filter))
    analytics.logEvent(FilterEvent(filter))
  }

  @Deprecated("Use [#topLevel] instead.")
  override fun isTopLevel(): Boolean {
      val libraryFilter = getLibraryFilter()
      // On a landscape long tablet the whole-list filters also count as top level (ALL_ITEMS gives
      // true), and only a category drill-down does not. On other devices only ALL_CATEGORIES is
      // top level.
      return if (device.isLandscapeLongTablet) {
        libraryFilter != Filter.SINGLE_CATEGORY
      } else {
        libraryFilter == Filter.ALL_CATEGORIES
      }
    }

  @Deprecated("Use {@link #holder()} instead.")
  override fun getCurrentCategoryId(): String? {
    return holder.requireValue().currentCategoryId
  }

  @Deprecated("Use {@link #holder()} instead.")
  override fun getCurrentCategoryName(): String? {
    return holder.requireValue().currentCategoryName
  }

  private val isNarrowTablet: Boolean
    get() {
      return device.isTablet && !device.isLandscapeLongTablet
    }

  /**
   * Returns true when it used the back press to go back to ALL_CATEGORIES, and false when the list
   * is already at top level.
   */
  override fun goBack(): Boolean {
    if (!isTopLevel()) {
      setLibraryFilter(Filter.ALL_CATEGORIES)
      return true
    }
    return false
  }

  override fun holder(): Observable<CheckoutLibraryListState> {
    return holder
  }

  override fun onCogsUpdate(event: CatalogUpdateEvent) {
    // Enforces the main thread before the state is read and replaced below.
    checkMainThread()

    // Only a single-category state can be invalidated by catalog changes, and every other filter
    // is left as it is.
    if (holder.requireValue().filter != Filter.SINGLE_CATEGORY) return
    // With several update batches the deleted list is not inspected, and the state resets to the
    // device default whatever changed.
    if (event.hasMultipleUpdateBatches()) {
      updateHolder(CheckoutLibraryListState.getDefaultHolder(device))
      return
    }

    if (event.hasOneOf(ITEM_CATEGORY)) {
      // Resets only when the deleted object is the category now shown. Deletions of other
      // categories or of other object types keep the state.
      for (deleted in event.deleted) {
        if (deleted.type == ITEM_CATEGORY && deleted.id == holder.requireValue().currentCategoryId) {
          updateHolder(CheckoutLibraryListState.getDefaultHolder(device))
          return
        }
      }
    }
  }

  override fun setModeToSingleCategory(entry: LibraryEntry) {
    updateHolder(
        CheckoutLibraryListState(
            Filter.SINGLE_CATEGORY, entry.objectId, entry.name,
            entry.abbreviation, entry.color
        )
    )
    analytics.logEvent(FilterEvent(Filter.SINGLE_CATEGORY, entry.name))
  }

  override fun buildCategoryPlaceholders(): List<LibraryListConfiguration.Placeholder> {
    val shownPlaceholders = libraryListConfiguration.topLevelPlaceholders
    val placeholders = mutableListOf<LibraryListConfiguration.Placeholder>()

    // On a narrow tablet, rewards and gift cards join the category placeholders; on other devices
    // buildAllItemsPlaceholders adds them instead. The two methods therefore never both add them
    // for the same device.
    if (isNarrowTablet) {
      if (shownPlaceholders.contains(LibraryListConfiguration.Placeholder.REWARDS_FLOW)
          && settings.canUseRewards()) {
        placeholders.add(LibraryListConfiguration.Placeholder.REWARDS_FLOW)
      }
      if (shownPlaceholders.contains(ALL_GIFT_CARDS)
          && settings.giftCardSettings.canUseGiftCards()) {
        placeholders.add(ALL_GIFT_CARDS)
      }
    }

    // The order of additions sets the display order: rewards, gift cards, items, services, custom
    // amount, discounts. Each entry is added only if the configuration lists it, and services also
    // need the feature flag.
    if (shownPlaceholders.contains(LibraryListConfiguration.Placeholder.ALL_ITEMS)) {
      placeholders.add(LibraryListConfiguration.Placeholder.ALL_ITEMS)
    }

    if (shownPlaceholders.contains(ALL_SERVICES)
        && features.isEnabled(Feature.LIBRARY_LIST_SHOW_SERVICES)) {
      placeholders.add(ALL_SERVICES)
    }

    if (shownPlaceholders.contains(LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT)) {
      placeholders.add(LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT)
    }

    if (shownPlaceholders.contains(LibraryListConfiguration.Placeholder.ALL_DISCOUNTS)) {
      placeholders.add(LibraryListConfiguration.Placeholder.ALL_DISCOUNTS)
    }

    return placeholders
  }

  override fun buildAllItemsPlaceholders(shouldHideRewardsAndGiftCards: Boolean): List<LibraryListConfiguration.Placeholder> {
    val placeholders = ArrayList<LibraryListConfiguration.Placeholder>()
    // Rewards and gift cards appear here only when buildCategoryPlaceholders left them out, and
    // shouldHideRewardsAndGiftCards can still drop both.
    if (!isNarrowTablet) {
      if (libraryListConfiguration.topLevelPlaceholders
              .contains(LibraryListConfiguration.Placeholder.REWARDS_FLOW)
          && settings.canUseRewards()
          && !shouldHideRewardsAndGiftCards) {
        placeholders.add(LibraryListConfiguration.Placeholder.REWARDS_FLOW)
      }

      if (libraryListConfiguration.topLevelPlaceholders
              .contains(LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS)
          && settings.giftCardSettings.canUseGiftCards()
          && !shouldHideRewardsAndGiftCards) {
        placeholders.add(LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS)
      }
    }

    return placeholders
  }

  override fun buildGiftCardPlaceholder(shouldHideRewardsAndGiftCards: Boolean): List<LibraryListConfiguration.Placeholder> {
    // Unlike the other builders, this one checks neither the configuration nor the gift card
    // settings.
    return if (!shouldHideRewardsAndGiftCards) {
      listOf(LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS)
    } else listOf()
  }

  override fun placeholderClicked(
    placeholder: LibraryListConfiguration.Placeholder,
    flow: Flow
  ) {
    // CUSTOM_AMOUNT throws, so callers must handle it before calling. Items, services and
    // discounts change the filter and log it through setLibraryFilter. Gift cards and rewards open
    // a screen through flow and leave the state unchanged.
    when (placeholder) {
      LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT -> throw IllegalStateException("Caller must handle CUSTOM_AMOUNT!")
      LibraryListConfiguration.Placeholder.ALL_ITEMS -> setLibraryFilter(Filter.ALL_ITEMS)
      ALL_SERVICES -> setLibraryFilter(Filter.ALL_SERVICES)
      LibraryListConfiguration.Placeholder.ALL_DISCOUNTS -> setLibraryFilter(Filter.ALL_DISCOUNTS)
      ALL_GIFT_CARDS -> flow.set(giftCardActivationFlow.activationScreen())
      LibraryListConfiguration.Placeholder.REWARDS_FLOW -> flow.set(redeemRewardsFlow.firstScreen)
    }
  }

  private fun updateHolder(value: CheckoutLibraryListState) {
    // Saving before accept means the stored state already matches what an observer receives when
    // it reacts.
    stateSaver.save(value)
    holder.accept(value)
  }
}
