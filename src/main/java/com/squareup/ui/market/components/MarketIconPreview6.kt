/*
 * Previews a MarketIcon whose only tint, for the normal state, is previewRed10, and whose width is
 * constrained by a modifier.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewRed10

val MarketIconPreview6 = @Composable {
  MarketIcon(
    iconTints = MarketStateColors { normal(previewRed10) },
    contentDescription = "Back",
    modifier = Modifier.width(IntrinsicSize.Min),
    painter = { previewBackButtonIcon }
  )
}
