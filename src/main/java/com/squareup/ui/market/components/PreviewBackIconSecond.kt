/*
 * A second, separate object also returns the preview back-button icon painter as a composable
 * lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

private object PreviewBackIconSecond : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = previewBackButtonIcon
}
