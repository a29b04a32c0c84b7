/*
 * Renders a text link in the stylesheet's destructive variant, with a click handler that does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
@Suppress("ktlint:standard:function-naming")
private fun MarketTextLinkPreview2() {
  PreviewContainer {
    // The style comes from the Market stylesheet, and only the variant is given, so every other
    // style argument keeps its default.
    MarketTextLink(
      "Text link",
      onClick = { /* no-op */ },
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.DESTRUCTIVE),
    )
  }
}
