/*
 * Pairs each breakpoint dimension with a layout style and keeps a default layout, an optional
 * start placement, and an elevation that defaults to null.
 */
package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

public data class MarketModalOverlayStyle(
  val yPlacement: OverlayStartYPlacement?,
  val breakpoints: ImmutableList<Pair<DimenModel, MarketModalOverlayLayoutStyle>>,
  val defaultLayout: MarketModalOverlayLayoutStyle,
  val elevation: DimenModel? = null,
)
