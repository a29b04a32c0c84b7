/*
 * Supplies the trailing tooltip accessory painter by resolving the info icon through the imported
 * invoke extension, during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object MarketRowTrailingTooltipAccessoryIcon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter =
      MarketIcons.info()
}
