/*
 * Previews the stylesheet's no-argument icon choice button style with only its layout scale
 * replaced by one built from 50 percent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * IconChoiceButton, with 0.5x scaling.
 */
@Composable
internal fun MarketIconChoiceButtonPreview29() {
  val mediumSize = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()

  PreviewBlock(
      style = mediumSize.copy(
          layoutStyle = mediumSize.layoutStyle.copy(
              scale = MarketScale.fromScalingPercentage(50)
          )
      )
  )
}
