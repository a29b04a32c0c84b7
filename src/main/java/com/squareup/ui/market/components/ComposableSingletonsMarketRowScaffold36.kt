/*
 * Holds one composable, run with a BoxScope receiver, that shows a fixed label pointing to the
 * accessory below it.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffold36 {
  val lambda_41: @Composable BoxScope.() -> Unit = {
    MarketLabel(
        text = "Bottom accessory arrow below")
  }
}
