/*
 * Builds a button style from the stylesheet's default, changing only the layout scale, which comes
 * from a factor of 2.5 rather than a percentage.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal val MarketButtonSingleton3Lambda1: @Composable () -> MarketButtonStyle = {
  val style = buttonStyle(MarketContext.marketStylesheet())
  val adjustedStyle =
    style.copy(
      layoutStyle = style.layoutStyle.copy(scale = MarketScale.fromScalingFactor(2.5f))
    )
  adjustedStyle
}
