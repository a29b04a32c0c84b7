package com.squareup.ui.market.components.reorderable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Holds the state related to list drag & drop reordering.
 */
class ReorderableListInfo {
  /**
   * Maps each screen index (the order of items as currently shown during the drag & drop) to the
   * index of the item in the source list.
   */
  internal val screenToSourceIndices: SnapshotStateList<Int> = mutableStateListOf<Int>()

  /**
   * Current list of keys that identify items in the list.
   */
  internal var itemKeys: List<Any> by mutableStateOf(emptyList()); private set

  /**
   * Current set of keys of items that can not be reordered.
   */
  internal var unreorderableItemKeys: Set<Any> by mutableStateOf(emptySet()); private set

  /**
   * Update [itemKeys] to the given value.
   */
  internal fun updateItemKeys(newKeys: List<Any>) {
    // Only a changed key list resets the mapping, so recompositions with an equal list keep any
    // reordering made during a drag.
    if (newKeys != itemKeys) {
      itemKeys = newKeys
      screenToSourceIndices.clear()
      // Resets to the identity mapping, e.g. three keys give [0, 1, 2], so every screen slot again
      // shows its own source item.
      screenToSourceIndices.addAll(newKeys.indices)
    }
  }

  /**
   * Update [unreorderableItemKeys] to the given value.
   */
  internal fun updateUnreorderableItemKeys(newKeys: Set<Any>) {
    if (newKeys != unreorderableItemKeys) {
      unreorderableItemKeys = newKeys
    }
  }

  /**
   * Swap the value of source indices for the screen locations.
   */
  internal fun swapSourceIndices(index1: Int, index2: Int) {
    // Only screen positions move; itemKeys stays in source order, so swapping 0 and 2 in [0, 1, 2]
    // gives [2, 1, 0].
    screenToSourceIndices.swap(index1, index2)
  }
}

/**
 * Both indices must be in range, or get and set throw; equal indices leave the list unchanged.
 */
private fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
  val tmp = get(index1)
  set(index1, get(index2))
  set(index2, tmp)
}
