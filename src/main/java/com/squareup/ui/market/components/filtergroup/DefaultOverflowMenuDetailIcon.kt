/*
 * Supplies a private composable function that returns the back-arrow painter from the market icon
 * set, so it can only run during composition.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private val DefaultOverflowMenuDetailIcon: @Composable () -> Painter = { MarketIcons.BackArrow.invoke() }
