/*
 * Groups the anchor direction, the anchored view's bounding Rect and a Dp padding behind a private
 * constructor.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp

internal data class AnchorProperties private constructor(
  val anchorDirection: AnchorDirection,
  val anchoredViewRect: Rect,
  val padding: Dp,
)
