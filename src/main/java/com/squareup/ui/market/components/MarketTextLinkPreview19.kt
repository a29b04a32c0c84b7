/*
 * Renders a text link with an empty click handler and the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkPreview19() {
  PreviewContainer {
    MarketTextLink(text = "Text link", onClick = { /* no-op */ })
  }
}
