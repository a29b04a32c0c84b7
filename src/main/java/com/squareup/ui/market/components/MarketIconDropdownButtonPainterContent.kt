/*
 * Wraps a composable painter lambda as a function object; each invocation calls the lambda again
 * and returns its result.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

private class MarketIconDropdownButtonPainterContent(
  private val painter: @Composable () -> Painter
) : @Composable () -> Painter {
  @Composable override fun invoke(): Painter {
    return painter()
  }
}
