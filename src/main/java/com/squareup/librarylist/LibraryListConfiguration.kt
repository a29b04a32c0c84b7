package com.squareup.librarylist

import com.squareup.librarylist.itemsuggestions.ItemSuggestion

/**
 * Describes the library list to display.
 */
interface LibraryListConfiguration {
  /* Whether items in the list can be long-clicked. */
  val canLongClickOnItem: Boolean

  /* Whether or not the Edit Items button can be shown. */
  val canShowEditItemsButton: Boolean

  /**
   * Whether category placeholders can always be shown.
   */
  val canAlwaysShowCategoryPlaceholders: Boolean

  /**
   * Placeholder rows we can show on this list.
   *
   * See [Placeholder] for a list of all possibilities.
   */
  val topLevelPlaceholders: List<Placeholder>

  /**
   * Suggested items available at the top level of the list.
   */
  val topLevelItemSuggestions: List<ItemSuggestion>

  /**
   * The adapter binds every constant; adding one means adding a matching branch in getView.
   */
  enum class Placeholder {
    /**
     * Lists all catalog items.
     */
    ALL_ITEMS,
    /*
     * Lists all services.
     */
    ALL_SERVICES,
    /**
     * Lists discounts.
     */
    ALL_DISCOUNTS,
    /*
     * Lists gift cards.
     */
    ALL_GIFT_CARDS,
    REWARDS_FLOW,
    CUSTOM_AMOUNT
  }
}
