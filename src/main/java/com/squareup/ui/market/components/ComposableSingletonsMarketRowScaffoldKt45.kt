package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Same text as ComposableSingletonsMarketRowScaffoldKt7, kept as a separate object.
 */
internal object ComposableSingletonsMarketRowScaffoldKt45 {
  @Composable
  public fun invoke(
    scope: BoxScope,
  ): Unit = MarketLabel(text = "I'm the main content, here")
}
