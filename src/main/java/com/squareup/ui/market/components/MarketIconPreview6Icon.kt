/*
 * Composable lambda that returns previewBackButtonIcon, typed to match the painter argument that
 * MarketIcon takes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconPreview6Icon: @Composable () -> Painter = { previewBackButtonIcon }
