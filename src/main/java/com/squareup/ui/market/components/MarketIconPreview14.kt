/*
 * Renders a MarketIcon inside RenderForPreview that draws previewBackButtonIcon with a
 * previewRed50 tint for the normal state and "Back" as its content description.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewRed50

@Composable
internal fun MarketIconPreview14() = RenderForPreview {
  MarketIcon(
    iconTints = MarketStateColors { normal(previewRed50) },
    contentDescription = "Back",
    modifier = Modifier.width(IntrinsicSize.Max),
    painter = { previewBackButtonIcon },
  )
}
