/*
 * Supplies the leading drag handle painter by resolving the grip-dots icon through the imported
 * invoke extension, so it can only be called during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object MarketRowLeadingAccessoryDragHandleIcon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter =
      MarketIcons.gripDotsVertical()
}
