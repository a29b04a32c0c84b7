/*
 * Shows a text link with a no-op click and the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkPreview20() {
  PreviewContainer {
    MarketTextLink("Text link", onClick = { /* no-op */ })
  }
}
