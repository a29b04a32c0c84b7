/*
 * Composable provider that returns previewCustomIcon as a Painter, for places that take a
 * @Composable () -> Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal object MarketButtonLambda8Painter1 : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    return previewCustomIcon
  }
}
