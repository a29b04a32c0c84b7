/*
 * Defines a composable lambda that draws a MarketIconButton labelled "Back". Its click handler
 * does nothing and its icon is the preview back painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt15 {
  /**
   * The style is the theme's icon button style after previewWithAdjustedPadding(0f). Only this
   * argument differs from the Kt16, Kt17 and Kt19 lambdas.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    val iconButtonStyleWithAdjustedPadding: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0f)
    MarketIconButton(ComposableSingletonsMarketIconButtonKt15_1, "Back", style = iconButtonStyleWithAdjustedPadding) { ComposableSingletonsMarketIconButtonKt15_2() }
  }
}
