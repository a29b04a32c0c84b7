/*
 * Groups a tab's label style, icon-to-text spacing, per-state background colors and highlighted
 * corner radius into one immutable value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

public data class MarketTabStyle(
  val labelStyle: MarketLabelStyle,
  val iconAndTextSpacing: DimenModel,
  val backgroundStyle: MarketStateColors,
  val highlightedCornerRadius: DimenModel
)
