/*
 * Wraps previewCustomIcon in a composable lambda so it fits parameters typed @Composable () ->
 * Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_CUSTOM_ICON: @Composable () -> Painter =
  { previewCustomIcon }
