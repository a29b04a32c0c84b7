/*
 * A single shared object supplies a composable lambda that returns the market ellipsis icon
 * painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object OverflowMenuEllipsisIcon : @Composable () -> Painter {
  @Composable override fun invoke() = MarketIcons.ellipsis()
}
