/*
 * Shows a MarketButton labelled "Button" that uses the theme's button style with its icon removed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable internal fun MarketButtonSingleton50() {
  // Setting icon to null in the copy clears only the icon.
  MarketButton("Button", MarketButtonSingleton50Click,
      style = MarketContext.marketStylesheet().buttonStyle().copy(icon = null))
}
