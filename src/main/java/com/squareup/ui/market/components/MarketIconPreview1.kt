/*
 * Renders a MarketIcon using the back-button preview painter, with a MarketStateColors builder
 * that sets a color for the normal state only, here previewBlack.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewBlack

val MarketIconPreview1 = @Composable {
  MarketIcon(
    iconTints = MarketStateColors { normal(previewBlack) },
    contentDescription = "Back",
    painter = { previewBackButtonIcon }
  )
}
