package com.squareup.ui.market.components

/**
 * Types used to describe data rows.
 */
public object MarketDataRow {
  /**
   * Whether a row lays its parts out stacked or side by side.
   */
  public enum class Arrangement { Vertical, Horizontal }
}
