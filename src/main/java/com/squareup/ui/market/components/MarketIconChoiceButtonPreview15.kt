/*
 * Renders PreviewBlock inside Preview using the stylesheet's icon choice button style passed
 * through previewWithAdjustedPadding with adjustment factor 2.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconChoiceButtonPreview15() = Preview {
  val style =
    MarketContext.marketStylesheet().iconChoiceButtonStyle()
      .previewWithAdjustedPadding(adjustmentFactor = 2f)

  PreviewBlock(style = style)
}
