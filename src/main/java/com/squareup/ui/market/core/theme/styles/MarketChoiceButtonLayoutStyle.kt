package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * Marked immutable so Compose can skip recomposition when an equal style instance is passed again.
 */
@Immutable
public data class MarketChoiceButtonLayoutStyle(
  val minHeight: DimenModel,
  /**
   * Scale (container width/container height)
   */
  val minWidthToHeight: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,

  /**
   * Spacing between the main text and side text (or icon)
   */
  val contentSpacing: DimenModel,

  /**
   * Defines how a button behaves if it can have a wider width than the minimum (due to long text).
   */
  val placementStrategy: MarketChoiceButtonPlacementStrategy
)
