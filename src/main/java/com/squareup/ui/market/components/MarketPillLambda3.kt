/*
 * Renders a MarketPill labelled "Pill" using the theme stylesheet's pill style for the ALPHA
 * variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketPillLambda3() {
  // Only variant is passed, so other pillStyle arguments such as size keep their defaults.
  MarketPill(
    text = "Pill",
    style = MarketContext.marketStylesheet().pillStyle(
      variant = Pill.Variant.ALPHA
    )
  )
}
