/*
 * Renders PreviewBlock with the icon choice button style that the stylesheet returns for
 * IconChoiceButton.Size.SMALL, instead of the style from the no-argument call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconChoiceButtonPreview26() = Preview {
  PreviewBlock(
    style = MarketContext.marketStylesheet().iconChoiceButtonStyle(IconChoiceButton.Size.SMALL)
  )
}
