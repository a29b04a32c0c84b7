package com.squareup.ui.market.designtokens.market

/**
 * Common horizontal size classes in use.
 */
enum class MarketHorizontalSizeClass {
  /**
   * Narrowest viewport space available.
   */
  COMPACT,

  /**
   * Space that exceeds the compact space requirements. This does NOT include wide support.
   */
  REGULAR,

  /**
   * Space that has the most width to it.
   */
  WIDE,
}
