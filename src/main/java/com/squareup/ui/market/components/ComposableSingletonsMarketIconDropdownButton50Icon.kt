/*
 * Wraps the custom preview icon as a composable painter lambda, which lambda-50 passes to
 * MarketIconDropdownButton as its painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal object ComposableSingletonsMarketIconDropdownButton50Icon {
  val `lambda-1`: @Composable () -> Painter = @Composable { previewCustomIcon }
}
