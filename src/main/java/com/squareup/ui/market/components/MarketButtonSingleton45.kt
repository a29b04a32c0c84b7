/*
 * Shows a MarketButton labelled "Button" that uses the theme's button style with its text
 * transform set to NONE.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable internal fun MarketButtonSingleton45() {
  // The copy changes only textTransform, so the label appears exactly as written.
  MarketButton(
    "Button", MarketButtonSingleton45Click, style = MarketContext.marketStylesheet().buttonStyle().copy(
      textTransform = MarketTextTransform.NONE
    )
  )
}
