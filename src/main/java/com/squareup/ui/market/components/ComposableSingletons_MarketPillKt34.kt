/*
 * Renders one MarketPill labeled "Pill" whose style comes from the Market stylesheet, with
 * pillStyle given only the medium size and no variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletons_MarketPillKt34 {
  @Composable
  public operator fun invoke() {
        MarketPill(
    text = "Pill",
    style = MarketContext.marketStylesheet().pillStyle(
        size = Pill.Size.MEDIUM
    )
)
  }
}
