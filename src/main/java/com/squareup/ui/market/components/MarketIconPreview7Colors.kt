/*
 * A reusable MarketStateColors builder block that sets only the normal color, to previewRed10.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewRed10

val MarketIconPreview7Colors: MarketStateColors.Builder.() -> Unit = {
  normal(previewRed10)
}
