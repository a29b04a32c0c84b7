package com.squareup.ui.market.components.reorderable

import kotlinx.collections.immutable.ImmutableList

/**
 * Describes a change made by the user in the reorderable list.
 *
 * @property [fromIndex] Index of the list change start
 * @property [toIndex] Index of the list change end.
 */
data class ReorderResult(
  val fromIndex: Int,
  val toIndex: Int,
  /**
   * A mapping from screen indices to source indices.
   */
  val screenToSourceIndices: ImmutableList<Int>,
)
