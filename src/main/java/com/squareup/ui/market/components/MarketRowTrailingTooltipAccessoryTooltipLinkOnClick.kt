/*
 * Hides the tooltip whatever its current state, unlike the accessory click, which toggles it.
 */
package com.squareup.ui.market.components

private class MarketRowTrailingTooltipAccessoryTooltipLinkOnClick(
  private val tooltipState: MarketTooltipState
) : () -> Unit {
  override fun invoke() {
    tooltipState.isVisible = false
  }
}
