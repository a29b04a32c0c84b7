package com.squareup.ui.market.components

import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/**
 * An object describing a table sort.
 *
 * @param type the sort direction
 * @param enabled whether the sort is enabled
 */
public data class MarketTableSort(
  val type: Type,
  val enabled: Boolean = true,
) {
  /**
   * Each sort direction carries its own header icon, so adding a direction requires choosing an
   * icon here.
   */
  public enum class Type(internal val icon: MarketIcon) {
    ASCENDING(MarketIcons.arrowUp),
    DESCENDING(MarketIcons.arrowDown),
    UNSORTED(MarketIcons.upDown),
  }
}
