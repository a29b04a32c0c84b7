/*
 * Draws a MarketIconButton announced as "Back", painting previewBackButtonIcon and doing nothing
 * when clicked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
private fun MarketIconButtonPreview23() {
  MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
  )
}
