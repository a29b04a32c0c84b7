/*
 * Renders a MarketPill labelled "Pill" using the theme stylesheet's pill style at SMALL size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketPillLambda33() {
  // Only size is passed, so other pillStyle arguments such as variant keep their defaults.
  MarketPill(
    text = "Pill",
    style = MarketContext.marketStylesheet().pillStyle(
      size = Pill.Size.SMALL
    )
  )
}
