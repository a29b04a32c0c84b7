/*
 * Previews the card form with unknown-brand card state from DummyConfig, styled for the two-line
 * layout from the market stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun BoxScope.CardFormPreview4() {
  // Apart from the layout passed to cardFormStyle, this matches the one-line styled preview.
  MarketCardForm(
    rememberCardState(
      DummyConfig,
      guessBrand = { MarketBrand.Unknown }
    ),
    style = MarketContext.marketStylesheet().cardFormStyle(CardForm.Layout.TwoLines)
  )
}
