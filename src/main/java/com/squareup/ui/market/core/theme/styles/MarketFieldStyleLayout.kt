/*
 * Groups four dimensions for a field's layout: padding on each axis and margins around its title.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketFieldStyleLayout(
  val paddingHorizontal: DimenModel,
  val paddingVertical: DimenModel,
  val titleMarginTop: DimenModel,
  val titleMarginBottom: DimenModel,
)
