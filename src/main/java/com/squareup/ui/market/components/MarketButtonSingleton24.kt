/*
 * Renders an "Ok" MarketButton using the stylesheet's default button style, with only the layout
 * scale swapped for a 150 percent scaling.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketButtonSingleton24() {
  val style = buttonStyle(MarketContext.marketStylesheet())
  // The nested copy keeps every other layout and style field unchanged.
  val adjustedStyle =
    style.copy(layoutStyle = style.layoutStyle.copy(scale = MarketScale.fromScalingPercentage(150)))
  MarketButton(text = "Ok", onClick = MarketButtonSingleton24Lambda1, style = adjustedStyle)
}
