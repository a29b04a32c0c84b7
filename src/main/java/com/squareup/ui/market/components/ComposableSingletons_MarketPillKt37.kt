/*
 * Renders one MarketPill labeled "Pill", styled through the Market stylesheet's pillStyle with
 * only the SUCCESS variant named and the size left unset.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletons_MarketPillKt37 {
  @Composable
  public operator fun invoke() {
        MarketPill(
    text = "Pill",
    style = MarketContext.marketStylesheet().pillStyle(
        variant = Pill.Variant.SUCCESS
    )
)
  }
}
