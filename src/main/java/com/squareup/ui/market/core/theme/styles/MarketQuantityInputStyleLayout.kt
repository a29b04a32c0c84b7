package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Layout settings.
 *
 * @param paddingHorizontal The horizontal padding.
 * @param paddingVertical The vertical padding.
 */
data class MarketQuantityInputStyleLayout(
  val paddingHorizontal: DimenModel,
  val paddingVertical: DimenModel
)
