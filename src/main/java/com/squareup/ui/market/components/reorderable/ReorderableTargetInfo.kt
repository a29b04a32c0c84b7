/*
 * Tags a lazy-list item as one of three target kinds, and only the merge kind also carries a
 * depth.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * Interface delegation lets each kind stand in wherever a LazyListItemInfo is expected, answering
 * with the wrapped item's values.
 */
sealed class ReorderableTargetInfo(itemInfo: LazyListItemInfo) : LazyListItemInfo by itemInfo {
  data class ReorderTargetInfo(val itemInfo: LazyListItemInfo) : ReorderableTargetInfo(itemInfo)
  data class BoundTargetInfo(val itemInfo: LazyListItemInfo) : ReorderableTargetInfo(itemInfo)
  data class MergeTargetInfo(val itemInfo: LazyListItemInfo, val depth: Int) :
    ReorderableTargetInfo(itemInfo)
}
