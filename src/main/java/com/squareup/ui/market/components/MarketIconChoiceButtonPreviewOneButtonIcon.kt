/*
 * Gives previews a composable painter provider that always returns the preview back-button icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

private object MarketIconChoiceButtonPreviewOneButtonIcon : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = previewBackButtonIcon
}
