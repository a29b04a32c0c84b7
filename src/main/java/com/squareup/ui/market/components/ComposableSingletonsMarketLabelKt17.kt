/*
 * Renders a short MarketLabel using the stylesheet's label style with textTransform set to NONE
 * and every other style field left unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketLabelKt17 {
  @Composable
  operator fun invoke() {
    MarketLabel("This is the MarketLabel", style = MarketContext.marketStylesheet().labelStyle().copy(textTransform = MarketTextTransform.NONE))
  }
}
