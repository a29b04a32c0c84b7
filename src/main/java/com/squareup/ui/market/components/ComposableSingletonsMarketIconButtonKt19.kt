/*
 * Defines a composable lambda that draws a MarketIconButton labelled "Back". Its click handler
 * does nothing and its icon is the preview back painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt19 {
  /**
   * The style passes 2f to previewWithAdjustedPadding, the largest value among the Kt15, Kt16,
   * Kt17 and Kt19 lambdas.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    val iconButtonStyleWithAdjustedPadding: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(2f)
    MarketIconButton(ComposableSingletonsMarketIconButtonKt19_1, "Back", style = iconButtonStyleWithAdjustedPadding) { ComposableSingletonsMarketIconButtonKt19_2() }
  }
}
