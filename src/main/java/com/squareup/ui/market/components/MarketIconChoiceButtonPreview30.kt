/*
 * Previews the stylesheet's no-argument icon choice button style with only its layout scale
 * replaced by identical.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * IconChoiceButton with identical scaling.
 */
@Composable
internal fun MarketIconChoiceButtonPreview30() {
  val mediumSize = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()

  PreviewBlock(
      style = mediumSize.copy(
          layoutStyle = mediumSize.layoutStyle.copy(
              scale = identical
          )
      )
  )
}
