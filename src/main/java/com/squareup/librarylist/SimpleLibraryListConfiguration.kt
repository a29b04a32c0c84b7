package com.squareup.librarylist

import com.squareup.librarylist.itemsuggestions.ItemSuggestion

/**
 * Library list configuration with fixed top-level placeholders and item suggestions.
 *
 * @param topLevelPlaceholders the placeholders to show at the top level.
 */
class SimpleLibraryListConfiguration(
  override val topLevelPlaceholders: List<LibraryListConfiguration.Placeholder>,
  override val topLevelItemSuggestions: List<ItemSuggestion> = emptyList()
) : LibraryListConfiguration {
  /**
   * These flags are fixed for every instance; only the placeholders and suggestions vary.
   */
  override val canAlwaysShowCategoryPlaceholders: Boolean = true
  /**
   * Long clicks are off, which fits the handler emitting the same action for long and plain
   * clicks.
   */
  override val canLongClickOnItem: Boolean = false
  override val canShowEditItemsButton: Boolean = false
}
