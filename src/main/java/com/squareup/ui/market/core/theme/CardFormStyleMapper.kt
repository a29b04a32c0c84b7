/*
 * Derives a card form style from a stylesheet and a card form layout.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.mappings.mapCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle

internal object CardFormStyleMapper :
  (MarketStylesheet, CardForm.Layout) -> MarketCardFormStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    layout: CardForm.Layout
  ): MarketCardFormStyle {
    // The layout is the only per-call choice; it is forwarded unchanged to the mapping function.
    return mapCardFormStyle(stylesheet, layout)
  }
}
