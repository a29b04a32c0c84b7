package com.squareup.ui.market.core.theme.styles

/**
 * The Size to render a tab
 */
public enum class TabSize {
  /**
   * Declared in ascending order, so ordinal comparisons follow size order.
   */
  SMALL,
  MEDIUM,
  LARGE,
}
