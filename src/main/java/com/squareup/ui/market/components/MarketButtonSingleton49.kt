/*
 * Shows a MarketButton labelled "Button" that uses the theme's button style with its label forced
 * to all capitals.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable internal fun MarketButtonSingleton49() {
  // The copy changes only textTransform, and the rest comes from the stylesheet.
  MarketButton("Button", MarketButtonSingleton49Click,
      style = MarketContext.marketStylesheet().buttonStyle().copy(textTransform = MarketTextTransform.ALL_CAPS))
}
