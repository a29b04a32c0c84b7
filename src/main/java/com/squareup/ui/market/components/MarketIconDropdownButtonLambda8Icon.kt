/*
 * Wraps previewCustomIcon in a composable Painter factory, used as the icon by
 * MarketIconDropdownButtonLambda8.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal val MarketIconDropdownButtonLambda8Icon: @Composable () -> Painter = {
  previewCustomIcon
}
