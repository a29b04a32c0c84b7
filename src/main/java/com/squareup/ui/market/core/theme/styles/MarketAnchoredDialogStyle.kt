/*
 * Groups an anchored dialog's anchor, animation and background styles with its padding, minimum
 * width, maximum height, shadow width and a horizontal-placement flag.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

public data class MarketAnchoredDialogStyle(
  val anchorStyle: MarketDialogAnchorStyle,
  val animationStyle: MarketAnchoredDialogAnimationStyle,
  val background: RectangleStyle,
  val padding: DimenModel,
  val minWidth: DimenModel,
  val maxHeight: DimenModel,
  val shadowWidth: DimenModel,
  val allowHorizontalPlacement: Boolean
)
