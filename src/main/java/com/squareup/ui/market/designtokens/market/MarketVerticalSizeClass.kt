package com.squareup.ui.market.designtokens.market

/**
 * Common vertical size classes in use.
 */
enum class MarketVerticalSizeClass {
  /**
   * Shortest viewport space available.
   */
  COMPACT,

  /**
   * Space that exceeds the compact space requirements. This does NOT include tall support.
   */
  REGULAR,

  /**
   * Space that has the most height to it.
   */
  TALL,
}
