/*
 * Renders PreviewBlock with the stylesheet's icon choice button style, copied with its background
 * set to null.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconChoiceButtonPreview25() = Preview {
  PreviewBlock(
    style = MarketContext.marketStylesheet().iconChoiceButtonStyle().copy(background = null),
  )
}
