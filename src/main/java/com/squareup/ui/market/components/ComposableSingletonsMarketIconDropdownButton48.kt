/*
 * Renders one preview of MarketIconDropdownButton with the shared custom preview icon and the
 * description "Custom", taking its dropdown content from lambda-47 and its look from the theme
 * stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconDropdownButton48 {
  /**
   * The icon dropdown button style is read from MarketContext's stylesheet, and
   * previewWithAdjustedPadding is applied with 2F before the style reaches the button.
   */
  val `lambda-48`: @Composable () -> Unit = {
    val stylesheet = MarketContext.marketStylesheet()
        .iconDropdownButtonStyle()
        .previewWithAdjustedPadding(padding = 2F)
    MarketIconDropdownButton(
      icon = { previewCustomIcon },
      contentDescription = "Custom",
      content = ComposableSingletonsMarketIconDropdownButton47.`lambda-47`,
      stylesheet = stylesheet,
    )
  }
}
