package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Same text as ComposableSingletonsMarketRowScaffoldKt45; changing one leaves the other alone.
 */
internal object ComposableSingletonsMarketRowScaffoldKt7 {
  @Composable
  public fun invoke(
    scope: BoxScope,
  ): Unit = MarketLabel(text = "I'm the main content, here")
}
