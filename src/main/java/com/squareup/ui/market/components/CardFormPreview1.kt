/*
 * Renders the card form for a preview, with card state built from DummyConfig and a brand guesser
 * that always answers Unknown.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

@Composable
private fun BoxScope.CardFormPreview1() {
  MarketCardForm(
    rememberCardState(
      DummyConfig,
      guessBrand = { MarketBrand.Unknown }
    )
  )
}
