/*
 * Renders PreviewBlock with the stylesheet's icon choice button style, copied with preview icon
 * colors and a replacement rectangle background.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@Composable
private fun MarketIconChoiceButtonPreview23() = Preview {
  PreviewBlock(
    style = MarketContext.marketStylesheet().iconChoiceButtonStyle().copy(
      iconStateColors = previewIconColors,
      background = RectangleStyle(
        color = previewBackgroundColors,
        borderColor = previewBorderColors,
        borderWidth = FixedDimen(3, FixedDimen.Unit.DP),
        borderRadius = FixedDimen(6, FixedDimen.Unit.DP)
      )
    )
  )
}
