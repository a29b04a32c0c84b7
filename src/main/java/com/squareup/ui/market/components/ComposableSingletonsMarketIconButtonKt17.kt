/*
 * Defines a composable lambda that draws a MarketIconButton labelled "Back". Its click handler
 * does nothing and its icon is the preview back painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt17 {
  /**
   * The style is the theme's icon button style after previewWithAdjustedPadding(0.5f). This sits
   * between Kt15's 0f and Kt19's 2f.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    val iconButtonStyleWithAdjustedPadding: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0.5f)
    MarketIconButton(ComposableSingletonsMarketIconButtonKt17_1, "Back", style = iconButtonStyleWithAdjustedPadding) { ComposableSingletonsMarketIconButtonKt17_2() }
  }
}
