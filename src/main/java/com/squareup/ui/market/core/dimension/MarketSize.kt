package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel

/**
 * Width and height pair, each given as a [DimenModel].
 */
data class MarketSize(
  val width: DimenModel,
  val height: DimenModel
)
