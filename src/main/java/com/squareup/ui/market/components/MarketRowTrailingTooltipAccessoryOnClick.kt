/*
 * Toggles the shared tooltip state on each click, so a shown tooltip hides and a hidden one shows.
 */
package com.squareup.ui.market.components

private class MarketRowTrailingTooltipAccessoryOnClick(
  private val tooltipState: MarketTooltipState
) : () -> Unit {
  override fun invoke() {
    tooltipState.apply {
      isVisible = !isVisible
    }
  }
}
