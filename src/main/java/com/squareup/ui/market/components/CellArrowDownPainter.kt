/*
 * Supplies the down-arrow Market icon to cells as a Compose Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

/**
 * Typed as a composable lambda, so only composable code can invoke it.
 */
internal val CellArrowDownPainter: @Composable () -> Painter = { MarketIcons.arrowDown.painter() }
