/*
 * Renders a preview block styled with the stylesheet's icon choice button style at the LARGE size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketIconChoiceButtonPreview28() {
  // Only the size argument differs from the MEDIUM preview, so the two can be compared directly.
  PreviewBlock(
      style = MarketContext.marketStylesheet()
          .iconChoiceButtonStyle(IconChoiceButton.Size.LARGE)
  )
}
