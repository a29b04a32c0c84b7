/*
 * Holds one composable lambda that draws the header with both texts and the short link, asking for
 * a tall minimum height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketInlineSectionHeaderKt17 {
  /**
   * sizeIn asks for at least 200 dp of height, more than the texts alone need.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", modifier = Modifier.sizeIn(minHeight = 200.dp),
        secondaryText = "Secondary text", textLink = previewTextLinkShort
    )
  }
}
