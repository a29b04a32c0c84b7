package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style affecting the layout of the [MarketFilterButton], including paddings and spacings.
 *
 */
public data class FilterButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeight: MarketScale,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val horizontalTextAlignment: MarketTextAlignment
)
