package com.squareup.ui.market.core.theme.styles

/**
 * Button may become wider than the minimum width due to text width
 * If it is bigger than maximum than it has two options:
 *  [FIT] button fits all proposed width - height is adjusted
 *  [FILL] button height is fixed by min height (but not less) - matches all proposed width
 */
public enum class MarketChoiceButtonPlacementStrategy {
  /**
   * Width follows the proposed width and height grows to fit.
   */
  FIT,
  /**
   * Height stays at the minimum height and the button stretches across the proposed width.
   */
  FILL,
}
