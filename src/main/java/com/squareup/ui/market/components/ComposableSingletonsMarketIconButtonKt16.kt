/*
 * Defines a composable lambda that draws a MarketIconButton labelled "Back". Its click handler
 * does nothing and its icon is the preview back painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt16 {
  /**
   * The style passes a negative value, -0.1f, to previewWithAdjustedPadding, compared with 0f in
   * Kt15, 0.5f in Kt17 and 2f in Kt19.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    val iconButtonStyleWithAdjustedPadding: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(-0.1f)
    MarketIconButton(ComposableSingletonsMarketIconButtonKt16_1, "Back", style = iconButtonStyleWithAdjustedPadding) { ComposableSingletonsMarketIconButtonKt16_2() }
  }
}
