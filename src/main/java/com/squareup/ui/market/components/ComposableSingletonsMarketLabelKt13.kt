/*
 * Renders a medium-length MarketLabel limited to 200 dp of width, so the sentence may wrap onto
 * several lines.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketLabelKt13 {
  @Composable
  operator fun invoke() {
    MarketLabel("This is the MarketLabel and it's of medium length " + "so it might be subject to line-wrapping.", Modifier.width(200.dp))
  }
}
