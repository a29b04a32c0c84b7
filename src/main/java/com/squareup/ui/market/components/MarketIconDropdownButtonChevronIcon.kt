/*
 * Wraps an already resolved chevron painter as a composable provider that returns that same
 * painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

private class MarketIconDropdownButtonChevronIcon(
  val chevronPainter: Painter
) : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = chevronPainter
}
