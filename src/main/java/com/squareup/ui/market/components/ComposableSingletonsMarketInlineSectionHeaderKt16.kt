/*
 * Holds one composable lambda that draws the header with both texts and the short link, asking for
 * a very large minimum width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketInlineSectionHeaderKt16 {
  /**
   * The 3500 dp minimum width can only be met as far as the incoming constraints allow.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        modifier = Modifier.sizeIn(minWidth = 3500.dp),
        secondaryText = "Secondary text", textLink = previewTextLinkShort
    )
  }
}
