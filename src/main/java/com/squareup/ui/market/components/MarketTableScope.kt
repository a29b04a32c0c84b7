package com.squareup.ui.market.components

import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * A helper data object to wrap table state.
 */
public data class MarketTableScope(
  val columns: Int,
  val style: MarketTableStyle,
  val cellWeights: ImmutableList<CellWeight>,
)
