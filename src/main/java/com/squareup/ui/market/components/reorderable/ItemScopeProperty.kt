/*
 * Bundles one list item's key, index and drag-target flag with the shared ReorderableListState.
 */
package com.squareup.ui.market.components.reorderable

data class ItemScopeProperty(
  val key: Any,
  val index: Int,
  val isDragTarget: Boolean,
  val state: ReorderableListState
)
