/*
 * Exposes MarketIcons painters through composable getters, so each one is resolved on every read
 * and can only be read from composable code.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Icon painters for previews.
 */

val previewCheckedIcon: Painter
  @Composable
  get() = MarketIcons.checkmark()

val previewBackButtonIcon: Painter
  @Composable
  get() = MarketIcons.BackArrow()

val previewViewOnIcon: Painter
  @Composable
  get() = MarketIcons.eye()

val previewCustomIcon: Painter
  @Composable
  get() = MarketIcons.customIcon()
