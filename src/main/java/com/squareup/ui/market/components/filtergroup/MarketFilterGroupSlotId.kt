/*
 * Holds constant string keys for the filter group's slots. Filter buttons are keyed by their
 * index, so equal indices give equal keys.
 */
package com.squareup.ui.market.components.filtergroup

public object MarketFilterGroupSlotId {
  public const val SearchButton: String = "SearchButton"
  public const val SearchBar: String = "SearchBar"
  public const val FilterSettingsButton: String = "FilterSettingsButton"
  public const val AdditionalFilterButton: String = "AdditionalFilterButton"
  public data class FilterButton(public val index: Int) {
    /**
     * Replaces the data class default, so index 2 prints as FilterButton(2).
     */
    override fun toString(): String = "FilterButton($index)"
  }
}
