package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.ProvideMarketStylesheet
import com.squareup.ui.market.theme.rememberMarketStylesheet

@Composable
public fun MarketRadioCustomStylePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // This builds a stylesheet whose radio is a 32dp by 32dp box with a 16dp dot, so it differs
    // visibly from the default.
    val givenStyle = rememberMarketStylesheet {
      radioStyle {
        defaultStyle()
          .defaultSize(h = 32.dp, w = 32.dp)
          .selectedIconSize(16.dp)
      }
    }
    with(MarketContext) {
      Column {
        // Only composables inside this block pick up givenStyle, because MarketRadio reads its
        // default style from the provided stylesheet.
        ProvideMarketStylesheet(givenStyle) {
          MarketRadio(false, {})
          MarketRadio(true, {})
        }
      }
    }
  }
}
