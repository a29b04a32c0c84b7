/*
 * Renders PreviewBlock with the stylesheet's icon choice button style, copied so that only the
 * layout style's scale changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconChoiceButtonPreview2() = Preview {
  val style = MarketContext.marketStylesheet().iconChoiceButtonStyle()

  // The nested copy keeps every other layout field and sets scale from scaling percentage 200.
  PreviewBlock(
    style = style.copy(
      layoutStyle = style.layoutStyle.copy(scale = MarketScale.fromScalingPercentage(200))
    )
  )
}
