package com.squareup.ui.market.components

/**
 * Component that has knowledge of which column sort type has been selected.
 */
internal sealed interface SortSelection {
  data object NoSelection: SortSelection

  /**
   * The header type is generic so any column key can mark which column is sorted and in which
   * direction.
   */
  data class Selected<T>(
    val header: T,
    val type: MarketTableSort.Type
  ): SortSelection
}
