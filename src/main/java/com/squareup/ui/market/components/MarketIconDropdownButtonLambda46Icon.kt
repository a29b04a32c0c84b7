/*
 * Exposes previewCustomIcon as a Painter for the painter lambda in
 * MarketIconDropdownButtonLambda46, re-read on each access.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

val MarketIconDropdownButtonLambda46Icon: Painter
  @Composable get() = previewCustomIcon
