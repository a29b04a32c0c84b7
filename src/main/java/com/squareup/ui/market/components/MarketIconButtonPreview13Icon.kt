/*
 * Returns the shared previewBackButtonIcon painter from a composable function object, which
 * MarketIconButtonPreview13 passes as its icon argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object MarketIconButtonPreview13Icon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    return previewBackButtonIcon
  }
}
