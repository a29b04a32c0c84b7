package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Tells if all items of the list are visible on the screen (also true for an empty list).
 */
@Composable
fun LazyListState.allItemsAreVisible(): Boolean {
  // The derived state recomputes only when the read layout values change, so callers recompose
  // only when the Boolean flips rather than on every scroll frame.
  val isScrollable = remember {
    derivedStateOf {
      // With no items lastVisibleIndexOrNull is null and never equals -1, so the empty case has to
      // be tested first.
      itemCount == 0 || (firstVisibleItemIndex == 0 && lastVisibleIndexOrNull == itemCount - 1)
    }
  }
  return isScrollable.value
}

/**
 * Returns index of the last visible item on the screen, or null if no item is visible.
 */
val LazyListState.lastVisibleIndexOrNull get() =
  layoutInfo.visibleItemsInfo.lastOrNull()?.index
/**
 * Returns index of the last visible item on the screen, or null if no item is visible.
 */
val LazyGridState.lastVisibleIndexOrNull get() =
  layoutInfo.visibleItemsInfo.lastOrNull()?.index
/**
 * Returns total item count of the list.
 */
val LazyListState.itemCount get() = layoutInfo.totalItemsCount
/**
 * Returns total item count of the grid.
 */
val LazyGridState.itemCount get() = layoutInfo.totalItemsCount

/**
 * @return visible item count while scrolling
 */
val LazyListState.visibleItemCount get() = layoutInfo.visibleItemsInfo.size
