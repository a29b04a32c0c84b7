/*
 * Renders an "Ok" MarketButton with the default stylesheet button style scaled to 200 percent;
 * clicking does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketButtonSingleton25() {
  val style = buttonStyle(MarketContext.marketStylesheet())
  // The nested copy replaces only layoutStyle's scale, so the other style fields carry over.
  val adjustedStyle =
    style.copy(layoutStyle = style.layoutStyle.copy(scale = MarketScale.fromScalingPercentage(200)))
  MarketButton(text = "Ok", onClick = MarketButtonSingleton25Lambda1, style = adjustedStyle)
}
