/*
 * Holds one composable lambda that draws the header with both texts and the short link, limited to
 * a short height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketInlineSectionHeaderKt15 {
  /**
   * sizeIn caps the height at 54 dp, so content taller than that does not get more vertical room.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", modifier = Modifier.sizeIn(maxHeight = 54.dp),
        secondaryText = "Secondary text", textLink = previewTextLinkShort
    )
  }
}
