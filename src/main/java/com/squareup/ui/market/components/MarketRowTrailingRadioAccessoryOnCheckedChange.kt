/*
 * Forwards each checked change to an optional click callback and drops the checked value.
 */
package com.squareup.ui.market.components

private class MarketRowTrailingRadioAccessoryOnCheckedChange(
  private val onClick: (() -> Unit)?
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    // A null onClick makes every change a no-op.
    onClick?.invoke()
  }
}
