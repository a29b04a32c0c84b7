/*
 * Draws a Secondary-variant MarketIconButton announced as "Back", painting previewBackButtonIcon
 * and ignoring clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconButtonPreview25() {
  // The themed iconButtonStyle is copied with four overrides: isContained true, SquishIt density,
  // a 24.dp icon size, and a focus corner radius supplied as a lambda that returns 16.dp.
  MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
    variant = MarketButtonVariant.Secondary,
    style = MarketContext.marketStylesheet().iconButtonStyle()
      .copy(
        isContained = true,
        density = MarketIconButtonDensity.SquishIt,
        iconSize = 24.dp,
        focusCornerRadius = { 16.dp },
      ),
  )
}
