package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * Style object used to define layout of [MarketIconChoiceButton].
 */
public data class MarketIconChoiceButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeight: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel
)
