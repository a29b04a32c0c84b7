/*
 * Composable lambda that returns previewBackButtonIcon, used as the painter in
 * MarketIconPreview16.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconPreview16Icon: @Composable () -> Painter = { previewBackButtonIcon }
