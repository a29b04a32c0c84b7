/*
 * Holds one composable, run with a BoxScope receiver, that draws a single fixed MarketLabel and
 * nothing else.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffold34 {
  val lambda_4: @Composable BoxScope.() -> Unit = {
    MarketLabel(
        text = "I'm the main content, here")
  }
}
