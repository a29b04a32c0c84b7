/*
 * Holds one composable, run with a BoxScope receiver, that draws a single fixed MarketLabel as
 * main content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffold4 {
  val lambda_12: @Composable BoxScope.() -> Unit = {
    MarketLabel(
        text = "I'm the main content, here")
  }
}
