/*
 * Renders a text link using the stylesheet's small size, with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
@Suppress("ktlint:standard:function-naming")
private fun MarketTextLinkPreview26() {
  PreviewContainer {
    // Only the size is chosen, so the variant stays at textLinkStyle's default.
    MarketTextLink(
      "Text link",
      onClick = { /* no-op */ },
      style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.SMALL),
    )
  }
}
