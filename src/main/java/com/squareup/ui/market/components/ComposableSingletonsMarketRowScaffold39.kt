/*
 * Holds one composable that draws the preview back-button icon in preview black, with "Back" as
 * its content description for screen readers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewBlack

internal object ComposableSingletonsMarketRowScaffold39 {
  val lambda_44: @Composable () -> Unit = {
    MarketIcon(
        MarketStateColors {
          // The builder sets a color for the normal state alone, with no color given for any other
          // state.
          normal(previewBlack)
        },
        contentDescription = "Back",
        painter = {
          previewBackButtonIcon
        })
  }
}
