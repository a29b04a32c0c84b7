/*
 * Renders the medium-length MarketLabel in a 200 dp wide box with its text aligned right.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketLabelKt16 {
  @Composable
  operator fun invoke() {
    // The style starts from the stylesheet's label style, and copy replaces only textAlignment, so
    // every other label setting stays as the stylesheet defines it.
    MarketLabel("This is the MarketLabel and it's of medium length " + "so it might be subject to line-wrapping.", Modifier.width(200.dp), style = MarketContext.marketStylesheet().labelStyle().copy(textAlignment = MarketTextAlignment.Right))
  }
}
