package com.squareup.ui.market.components.reorderable

import com.squareup.ui.market.core.dimension.UnitFraction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Configuration to customize behavior of the reorderable list.
 *
 * @param reorderThreshold During dragging, the distance an item is displaced to the up or down item
 * before the list is reordered as a percentage of the height of such item.  For example, with a
 * height of 60 pixels and an `reorderThreshold` of 0.5, the displaced distance is 30 pixels.
 * @param disabledReorderArea The areas in which reordering is disabled.
 * @param enableXAxisOffset True if gesture input can affect x axis offset.
 *
 */
data class MarketReorderableConfig(
  internal val reorderThreshold: UnitFraction = UnitFraction.FULL,
  internal val disabledReorderArea: ImmutableList<IntRange> = persistentListOf(),
  internal val enableXAxisOffset: Boolean = true,
) {

  /**
   * Wraps a single disabled range in a one-element list, so callers with one range need not build
   * the list.
   */
  constructor(
    disabledReorderArea: IntRange,
    enableXAxisOffset: Boolean = true,
  ) : this(
    disabledReorderArea = persistentListOf(disabledReorderArea),
    enableXAxisOffset = enableXAxisOffset
  )

  /**
   * Keeps the full-height reorder threshold, so the item must be displaced by its whole height
   * before the list reorders; only the disabled areas and x-axis flag are chosen here.
   */
  constructor(
    disabledReorderArea: ImmutableList<IntRange>,
    enableXAxisOffset: Boolean = true,
  ) : this(
    reorderThreshold = UnitFraction.FULL,
    disabledReorderArea = disabledReorderArea,
    enableXAxisOffset = enableXAxisOffset
  )
}
