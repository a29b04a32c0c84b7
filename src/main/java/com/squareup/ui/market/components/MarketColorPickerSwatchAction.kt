/*
 * A click callback that reports the color of its bound GridColor to onColorChanged.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor

private class MarketColorPickerSwatchAction(
  private val onColorChanged: (MarketColor) -> Unit,
  private val dot: GridColor
) : () -> Unit {
  override fun invoke() {
    onColorChanged.invoke(dot.color)
  }
}
