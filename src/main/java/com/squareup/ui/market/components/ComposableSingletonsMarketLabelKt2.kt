/*
 * Renders a medium-length MarketLabel whose line height is fixed at 14 sp.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object ComposableSingletonsMarketLabelKt2 {
  @Composable
  operator fun invoke() {
    MarketLabel("This is the MarketLabel and it's of medium length " + "so it might be subject to line-wrapping.", style = MarketContext.marketStylesheet().labelStyle().run {
        // Inside run, the receiver is the label style, so textStyle is its own text style. The
        // inner copy changes only lineHeight, and the outer copy puts that text style back.
        // Everything else keeps the stylesheet's values.
        copy(textStyle = textStyle.copy(lineHeight = MarketLineHeight(FixedDimen(14, FixedDimen.Unit.SP))))
    })
  }
}
