/*
 * Wraps button data as a composable lambda that returns that button's icon painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.MarketButtonGroup.ButtonData
import com.squareup.ui.market.components.MarketButtonGroup.IconButtonData

private class OverflowMenuLeadingIcon(private val buttonData: ButtonData) : @Composable () -> Painter {
  /**
   * The data must be an IconButtonData or the cast throws.
   */
  @Composable override fun invoke(): Painter = (buttonData as IconButtonData).painter()
}
