/*
 * Keeps the state of one drag inside a lazy list and turns each drag movement into a reorder, a
 * merge candidate or a scroll request. A drag runs onDragStart, then onDrag for every movement,
 * then onDragEnd or onDragCancel. The end call reports the result and resets every drag field to
 * placeHolder or zero. onDrag compares the dragged item with its visible neighbours through
 * findTargetOrNull. A reorder swaps indices in listInfo and calls onReorder, while a drag past the
 * viewport edge yields a distance from calculateOverScroll that is sent through scrollChannel.
 * rememberReorderableListState builds the state and runs the loop that reads that channel and
 * scrolls the list.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope

class ReorderableListState(
  internal val lazyListState: LazyListState,
  private val scope: CoroutineScope,
  private val reorderThreshold: Float,
  private val disabledReorderArea: ImmutableList<IntRange>,
  private val enableXAxisOffset: Boolean,
  private val onMerge: (fromIndex: Int, toIndex: Int, depth: Int) -> Unit,
  private val onReorder: (fromIndex: Int, toIndex: Int, screenToSourceIndices: List<Int>) -> Unit,
  private val onReorderEnd:
    ((fromIndex: Int, toIndex: Int, screenToSourceIndices: List<Int>) -> Unit)?,
) {
  /**
   * Holds the screen-to-source index mapping and the unreorderable keys; updateListInfo refreshes
   * it and handleOnReorder swaps entries in it.
   */
  internal val listInfo by mutableStateOf(ReorderableListInfo())

  /**
   * Created without a capacity, so it is a rendezvous channel: trySend only delivers when the
   * receiving loop is already waiting, and requests sent while a scroll is running are dropped.
   */
  internal val scrollChannel = Channel<Float>()

  /**
   * Layout offset of the dragged item when the drag began; together with dragDelta.y it fixes
   * where the item is drawn, whatever its current layout slot is.
   */
  private var dragStartOffset by mutableIntStateOf(0)

  /**
   * Layout info of the slot the dragged item occupies now. It becomes the reorder target after
   * each swap, and is placeHolder (index -1) when no drag is active.
   */
  internal var dragTarget by mutableStateOf(placeHolder)
    private set

  /**
   * Slot where the drag began, kept so onReorderEnd can report the overall move as one from/to
   * pair.
   */
  private var initialDragTarget by mutableStateOf(placeHolder)

  /**
   * Set only while the dragged item overlaps a neighbour enough to merge; a reorder, a bound hit
   * or no target clears it.
   */
  internal var mergeTarget by mutableStateOf(placeHolder)
    private set

  /**
   * Only the items directly before and after the dragged index are candidates, so one onDrag call
   * can move the item by at most one slot.
   */
  private val reorderTargetItemsInfo by derivedStateOf {
    lazyListState.layoutInfo.visibleItemsInfo.filter {
      it.index == dragTarget.index + 1 || it.index == dragTarget.index - 1
    }
  }

  // This is accumulation of drag deltas
  // since the drag has started, not from the last call
  // to onDrag function
  private var dragDelta by mutableStateOf(Offset.Zero)

  private val readyToReorder: Boolean
    get() = dragTarget != placeHolder

  private val dragTargetInfo: LazyListItemInfo?
    get() = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
      it.index == dragTarget.index
    }

  /**
   * Example: drag starts at offset 100 and moves 30 down, giving 100 + 30 - 100 = 30. If a swap
   * then lays the item out at 160, the result is 100 + 30 - 160 = -30, so it still draws at 130.
   */
  internal val dragTargetVerticalOffset: Float
    get() = dragTargetInfo?.let {
      dragStartOffset + dragDelta.y - it.offset
    } ?: 0f

  internal val dragTargetHorizontalOffset: Float
    get() = if (enableXAxisOffset) {
      dragTargetInfo?.let { dragDelta.x } ?: 0f
    } else 0f

  /**
   * Returns false when no visible item has this key; readyToReorder then stays false and every
   * onDrag call returns at once.
   */
  internal fun onDragStart(key: Any): Boolean {
    return lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
      it.key == key
    }?.let {
      initialDragTarget = it
      dragTarget = it
      dragStartOffset = it.offset
      it
    } != null
  }

  internal fun onDrag(offset: Offset) {
    if (!readyToReorder) return

    // Accumulated before the visibility check, so movement is still counted while the dragged item
    // is outside the visible items.
    dragDelta += offset

    val draggedItem = dragTargetInfo ?: return

    // Reduces to dragStartOffset + dragDelta.y, the top edge where the item is currently drawn.
    val dragTargetStartOffset = draggedItem.offset + dragTargetVerticalOffset

    val target = draggedItem.findTargetOrNull(
      reorderTargetItemsInfo = reorderTargetItemsInfo,
      currentOffset = dragTargetStartOffset,
      reorderThreshold = reorderThreshold,
      disabledReorderArea = disabledReorderArea,
      unreorderableItemKeys = listInfo.unreorderableItemKeys,
    )

    when (target) {
      is ReorderableTargetInfo.MergeTargetInfo -> {
        mergeTarget = target
        sendOverScroll(draggedItem)
      }

      is ReorderableTargetInfo.ReorderTargetInfo -> {
        handleOnReorder(
          fromIndex = draggedItem.index,
          toIndex = target.index,
        )
        // The dragged item now sits at the target's index, so later neighbour lookups use that
        // slot.
        dragTarget = target
        mergeTarget = placeHolder

        // When the swap involves the first visible item, the current first index and offset are
        // applied again, so the viewport stays on the same index rather than following the moved
        // item.
        val isReorderToFirstItem = target.index == lazyListState.firstVisibleItemIndex
        val isDraggingFirstItem = draggedItem.index == lazyListState.firstVisibleItemIndex
        val shouldScrollToItem = isReorderToFirstItem || isDraggingFirstItem
        scope.launch {
          if (shouldScrollToItem) {
            lazyListState.scrollToItem(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset)
          }
        }
      }

      is ReorderableTargetInfo.BoundTargetInfo -> {
        mergeTarget = placeHolder
      }

      null -> {
        mergeTarget = placeHolder
        sendOverScroll(draggedItem)
      }
    }
  }

  /**
   * Merging is reported only if a merge target is still set at release. onReorderEnd is called
   * even when the item returns to its start slot, with equal indices.
   */
  internal fun onDragEnd() {
    when (val target = mergeTarget) {
      is ReorderableTargetInfo.MergeTargetInfo -> {
        onMerge(dragTarget.index, target.index, target.depth)
      }

      else -> {}
    }

    onReorderEnd?.invoke(
      initialDragTarget.index,
      dragTarget.index,
      listInfo.screenToSourceIndices,
    )

    initialDragTarget = placeHolder
    dragTarget = placeHolder
    mergeTarget = placeHolder
    dragDelta = Offset.Zero
    dragStartOffset = 0
  }

  /**
   * A cancel runs the same steps as a release, including the merge and end callbacks.
   */
  internal fun onDragCancel() {
    onDragEnd()
  }

  internal fun updateListInfo(itemKeys: List<Any>, unreorderableItemKeys: Set<Any>) {
    listInfo.updateItemKeys(newKeys = itemKeys)
    listInfo.updateUnreorderableItemKeys(newKeys = unreorderableItemKeys)
  }

  /**
   * The indices are swapped before onReorder runs, so the callback receives the updated mapping.
   */
  private fun handleOnReorder(
    fromIndex: Int,
    toIndex: Int,
  ) {
    listInfo.swapSourceIndices(
      index1 = fromIndex,
      index2 = toIndex,
    )
    onReorder(
      fromIndex,
      toIndex,
      listInfo.screenToSourceIndices,
    )
  }

  private fun sendOverScroll(item: LazyListItemInfo) {
    val dragTargetStartOffset = item.offset + dragTargetVerticalOffset

    item.calculateOverScroll(
      itemStartOffset = dragTargetStartOffset.toFloat(),
      dragDelta = dragDelta.y,
      viewportStart = lazyListState.layoutInfo.viewportStartOffset,
      viewportEnd = lazyListState.layoutInfo.viewportEndOffset,
    )?.let {
      scrollChannel.trySend(it)
    }
  }

  companion object {
    /**
     * Index -1 matches no real item, so comparisons against it show that no drag is active.
     */
    internal val placeHolder = object : LazyListItemInfo {
      override val index: Int = -1

      @Suppress("OverridingDeprecatedMember")
      override val key: Any = index

      override val offset: Int = 0

      override val size: Int = 0
    }

    internal val FAKE = ReorderableListState(
      LazyListState(-1, -1),
      CoroutineScope(Dispatchers.Main),
      1f,
      persistentListOf(),
      true,
      { _, _, _ -> },
      { _, _, _ -> },
      null,
    )

    /**
     * Example: the dragged item is at index 3, size 50, top 120; the neighbour is at index 4,
     * offset 150, size 60. Its midpoint 180 lies outside 120..170, so the result is null. At top
     * 140 the range 140..190 holds 180, giving a merge. At top 160, 150 + 60 - 210 = 0 counts as a
     * crossing and gives a reorder, or a bound if index 4 is in a disabled area.
     */
    internal fun LazyListItemInfo.findTargetOrNull(
      reorderTargetItemsInfo: List<LazyListItemInfo>,
      currentOffset: Float,
      reorderThreshold: Float = 1f,
      disabledReorderArea: List<IntRange> = emptyList(),
      unreorderableItemKeys: Set<Any> = emptySet(),
    ): ReorderableTargetInfo? {
      val draggingItemEndOffset = currentOffset + size
      val middleOffset = currentOffset + (draggingItemEndOffset - currentOffset) / 2f
      for (i in reorderTargetItemsInfo.indices) {
        val item = reorderTargetItemsInfo[i]
        // Skips the item itself and keys that must not move, so neither can become a target.
        if (item.index == index || item.key in unreorderableItemKeys) continue

        val isGoingDown = item.index > index
        val itemOffsetToDraggedItem = if (isGoingDown) {
          item.offset + item.size - draggingItemEndOffset
        } else {
          item.offset - currentOffset
        }

        // A crossing means the dragged item's leading edge has reached the neighbour's far edge in
        // the drag direction.
        val isCrossingAttach = when (isGoingDown) {
          true -> itemOffsetToDraggedItem <= 0
          false -> itemOffsetToDraggedItem >= 0
        }
        if (isCrossingAttach) {
          for (area in disabledReorderArea) {
            if (area.contains(item.index)) {
              return ReorderableTargetInfo.BoundTargetInfo(item)
            }
          }
        }

        if (isCrossingAttach) {
          return ReorderableTargetInfo.ReorderTargetInfo(item)
        }

        // The midpoint of the smaller of the two items must fall inside the larger one, so a small
        // item can merge into a large one and the reverse also works.
        val thresholdReadyToMerge = if (size >= item.size) {
          middleOffset in item.offset.toFloat()..(item.offset + item.size).toFloat()
        } else {
          val itemMiddleOffset = item.offset + (item.offset + item.size - item.offset) / 2f
          itemMiddleOffset in currentOffset..draggingItemEndOffset
        }

        if (thresholdReadyToMerge) {
          return ReorderableTargetInfo.MergeTargetInfo(
            item,
            depth = 1,
          )
        }
      }
      return null
    }

    /**
     * Calculates how far the middle of the dragged item reaches past the start or end of the
     * viewport in the drag direction, so the list can be scrolled while dragging and reordering.
     *
     * @return px of requested scrolling or null if there is no vertical drag.
     */
    internal fun LazyListItemInfo.calculateOverScroll(
      itemStartOffset: Float,
      dragDelta: Float,
      viewportStart: Int,
      viewportEnd: Int,
    ): Float? {
      val dragTargetEndOffset = itemStartOffset + size
      val middleOffset = itemStartOffset + (dragTargetEndOffset - itemStartOffset) / 2f

      return when {
        // Example: top 900, size 100, midpoint 950, viewportEnd 920 while moving down gives 30.
        // Inside the viewport the value is clamped to 0, not null.
        dragDelta > 0 -> (middleOffset - viewportEnd)
          .coerceAtLeast(0F)

        dragDelta < 0 -> (middleOffset - viewportStart)
          .coerceAtMost(0F)

        else -> null
      }
    }
  }
}

@Composable
fun rememberReorderableListState(
  lazyListState: LazyListState,
  config: MarketReorderableConfig,
  onMove: ((Int, Int, List<Int>) -> Unit)?,
  onReorder: (Int, Int, List<Int>) -> Unit,
): ReorderableListState {
  // The scope is tied to this composition and is used for the scrollToItem launches during a
  // reorder.
  val scope = rememberCoroutineScope()
  // The state keeps only forwarding lambdas, so each reorder or move reaches the callbacks passed
  // in the latest composition.
  val currentOnMove by rememberUpdatedState(onMove)
  val currentOnReorder by rememberUpdatedState(onReorder)
  // Rebuilt only when config or lazyListState changes.
  val state = remember(config, lazyListState) {
    // onMerge is a no-op here, so merge targets are tracked but a release over one reports
    // nothing.
    ReorderableListState(
      lazyListState = lazyListState,
      scope = scope,
      reorderThreshold = config.reorderThreshold.value,
      disabledReorderArea = config.disabledReorderArea,
      enableXAxisOffset = config.enableXAxisOffset,
      onMerge = { _, _, _ -> },
      onReorder = { fromIndex, toIndex, indices -> currentOnReorder(fromIndex, toIndex, indices) },
      onReorderEnd = { fromIndex, toIndex, indices -> currentOnMove?.invoke(fromIndex, toIndex, indices) }
    )
  }
  // Applies scroll requests from the drag state to the list.
  LaunchedEffect(state) {
    // Runs until the effect is cancelled, which happens when state changes or leaves the
    // composition.
    while (true) {
      val diff = state.scrollChannel.receive()
      // scrollBy suspends until the scroll is applied; meanwhile no receive is pending, so scroll
      // requests sent in that time are dropped.
      lazyListState.scrollBy(diff)
    }
  }
  return state
}
