/*
 * Builds a click lambda that runs the dismiss handler first, then the wrapped button's own
 * onClick.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketButtonGroup.ButtonData

private class OverflowMenuItemClick(
  private val dismissHandler: () -> Unit,
  private val buttonData: ButtonData
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    buttonData.onClick()
  }
}
