package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * [IconButtonLayoutStyle] represents styles that determine how an icon button is shaped.
 *
 * @param minHeight takes a [DimenModel] that represents the minimum height for a clickable icon button.
 *
 * @param widthScale determines how wide the button should be compared to its height.
 *
 * @param padding takes a [DimenModel] that represents the padding applied to
 * the content within the button.
 */
internal data class IconButtonLayoutStyle(
  val minHeight: DimenModel,
  val widthScale: MarketScale,
  val padding: DimenModel,
)
