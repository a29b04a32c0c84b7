/*
 * Describes a tooltip's look: background, four-sided padding, spacing, elevation, and the styles
 * for its description label and link group.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

public data class MarketTooltipStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val verticalSpacing: DimenModel,
  val elevation: DimenModel,
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
  val descriptionLabelStyle: MarketLabelStyle,
)
