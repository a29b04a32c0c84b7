/*
 * Supplies the trailing painter for drill content by resolving MarketIcons.ChevronEnd, which is
 * imported with invoke from the graphics package, during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.ChevronEnd
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object MarketRowTrailingDrillContentIcon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter =
      MarketIcons.ChevronEnd()
}
