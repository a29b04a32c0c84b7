/*
 * Renders the default-styled card form, with card state from DummyConfig and a brand guesser that
 * always returns Unknown.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

@Composable
private fun BoxScope.CardFormPreview3() {
  MarketCardForm(
    rememberCardState(
      DummyConfig,
      guessBrand = { MarketBrand.Unknown }
    )
  )
}
