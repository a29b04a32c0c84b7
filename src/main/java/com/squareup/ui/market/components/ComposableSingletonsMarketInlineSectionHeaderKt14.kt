/*
 * Holds one composable lambda that draws the header with both texts and the short link, limited to
 * a narrow width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketInlineSectionHeaderKt14 {
  /**
   * sizeIn caps the width at 100 dp, so the texts and link must fit or wrap within it.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", modifier = Modifier.sizeIn(maxWidth = 100.dp),
        secondaryText = "Secondary text", textLink = previewTextLinkShort
    )
  }
}
