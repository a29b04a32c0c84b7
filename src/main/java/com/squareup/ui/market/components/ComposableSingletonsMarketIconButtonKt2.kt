/*
 * Defines a composable lambda that draws a MarketIconButton labelled "Back". Its click handler
 * does nothing and its icon is the preview back painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt2 {
  /**
   * No padding adjustment is applied here. The style is the theme's iconButtonStyle requested with
   * rank SECONDARY and passed to the button unchanged.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    val selectIconButtonStyle: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(rank = IconButton.Rank.SECONDARY)
    MarketIconButton(ComposableSingletonsMarketIconButtonKt2_1, "Back", style = selectIconButtonStyle) { ComposableSingletonsMarketIconButtonKt2_2() }
  }
}
