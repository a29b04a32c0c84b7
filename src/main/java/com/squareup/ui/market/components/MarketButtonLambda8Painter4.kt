/*
 * Composable provider that returns previewCheckedIcon as a Painter, the same result that
 * MarketButtonLambda8Painter2 gives.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCheckedIcon

internal object MarketButtonLambda8Painter4 : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    return previewCheckedIcon
  }
}
