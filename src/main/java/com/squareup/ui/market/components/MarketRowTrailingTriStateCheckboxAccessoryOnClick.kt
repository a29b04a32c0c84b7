/*
 * Passes each click to an optional callback, and a null callback does nothing.
 */
package com.squareup.ui.market.components

private class MarketRowTrailingTriStateCheckboxAccessoryOnClick(
  private val onClick: (() -> Unit)?
) : () -> Unit {
  override fun invoke() {
    onClick?.invoke()
  }
}
