package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun rememberReorderableListState(
  lazyListState: LazyListState,
  config: MarketReorderableConfig,
  onMove: ((Int, Int, List<Int>) -> Unit)?,
  onReorder: (Int, Int, List<Int>) -> Unit,
): ReorderableListState {
  val scope = rememberCoroutineScope()
  // Rebuilt only when config or lazyListState changes; callbacks captured here are kept until
  // then.
  val state = remember(config, lazyListState) {
    ReorderableListState(
      state = lazyListState,
      scope = scope,
      reorderThreshold = config.reorderThreshold.value,
      disabledReorderArea = config.disabledReorderArea,
      enableXAxisOffset = config.enableXAxisOffset,
      onMove = { _, _, _ -> },
      onReorder = onReorder,
      onDrag = onMove
    )
  }
  // Applies scroll requests from the drag state to the list.
  LaunchedEffect(state) {
    // Runs until cancelled; each request finishes scrolling before the next is received, so
    // requests apply in order.
    while (true) {
      val diff = state.scrollChannel.receive()
      lazyListState.scrollBy(diff)
    }
  }
  return state
}
