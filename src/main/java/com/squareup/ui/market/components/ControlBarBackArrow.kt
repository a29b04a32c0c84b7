/*
 * Supplies the back-arrow painter from MarketIcons for the control bar.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Kept as a composable lambda, so the painter is resolved only when invoked during composition.
 */
private val ControlBarBackArrow: @Composable () -> Painter = {
  MarketIcons.BackArrow()
}
