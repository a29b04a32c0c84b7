/*
 * Builder block that gives MarketIconPreview15 a previewRed10 tint for the normal state.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewRed10

internal val MarketIconPreview15Colors: MarketStateColors.Builder.() -> Unit = {
  normal(previewRed10)
}
