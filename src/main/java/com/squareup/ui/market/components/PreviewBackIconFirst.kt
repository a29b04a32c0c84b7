/*
 * A shared composable lambda object returns the preview back-button icon painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

private object PreviewBackIconFirst : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = previewBackButtonIcon
}
