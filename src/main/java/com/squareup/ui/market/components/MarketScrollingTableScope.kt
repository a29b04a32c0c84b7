package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Scope of a scrolling table.
 *
 * @property cellSizes The sizes of each column in the table.
 * @property columns The number of columns in the table.
 * @property freezeType How the table freezes its cells, if at all.
 * @property scrollState The [ScrollState] of the table that this scope is for.
 */
data class MarketScrollingTableScope(
  val columns: Int,
  val scrollState: ScrollState,
  val freezeType: TableFreezeType?,
  val style: MarketScrollingTableStyle,
  val cellSizes: ImmutableList<CellSize>,
)
