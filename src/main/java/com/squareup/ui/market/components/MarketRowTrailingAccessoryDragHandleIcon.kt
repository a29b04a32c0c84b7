/*
 * Supplies the trailing drag handle painter by resolving the same grip-dots icon as the leading
 * one through the imported invoke extension, during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object MarketRowTrailingAccessoryDragHandleIcon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter =
      MarketIcons.gripDotsVertical()
}
