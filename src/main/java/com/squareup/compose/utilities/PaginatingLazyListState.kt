/*
 * Composables that remember a lazy list or grid state and watch how near scrolling has come to its
 * edges, calling the supplied callbacks when a threshold is reached. Each one turns the scroll
 * position into a boolean through derivedStateOf, so readers see a change only when that boolean
 * flips. A LaunchedEffect keyed on the boolean then invokes the callback. The two-way variant
 * watches the start of the list as well as the end.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Returns the remembered list state; when onLoadNextPage is null, no effect is launched and the
 * state is returned unwatched.
 */
@Composable
fun rememberPaginatingLazyListState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?,
): LazyListState {
  val lazyListState = rememberLazyListState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
  )

  // True once the last visible item is within triggerOffset items of the end of the list.
  val isInRangeForPagination by remember {
    // remember has no keys, so this derived state keeps the triggerOffset from the first
    // composition.
    derivedStateOf {
      val lastVisibleItemIndex = lazyListState.lastVisibleIndexOrNull ?: return@derivedStateOf false
      // Example: itemCount 20 and triggerOffset 3 give true once the last visible index reaches
      // 16; with no visible item it stays false.
      lastVisibleItemIndex >= lazyListState.itemCount - triggerOffset - 1
    }
  }

  if (onLoadNextPage != null) {
    // The flow emits only when the flag changes and keeps only true values, so onLoadNextPage runs
    // once each time the range is entered, not on every scroll frame.
    LaunchedEffect(isInRangeForPagination) {
      snapshotFlow { isInRangeForPagination }
        .distinctUntilChanged()
        .filter { it }
        .collect {
          onLoadNextPage()
        }
    }
  }

  return lazyListState
}

@Composable
fun rememberPaginatingLazyGridState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?,
): LazyGridState {
  val lazyGridState = rememberLazyGridState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
  )

  val isInRangeForPagination by remember {
    // Same end-of-range test as the list version, applied to grid items.
    derivedStateOf {
      val lastVisibleItemIndex = lazyGridState.lastVisibleIndexOrNull ?: return@derivedStateOf false
      lastVisibleItemIndex >= lazyGridState.itemCount - triggerOffset - 1
    }
  }

  if (onLoadNextPage != null) {
    LaunchedEffect(isInRangeForPagination) {
      snapshotFlow { isInRangeForPagination }
        .distinctUntilChanged()
        .filter { it }
        .collect {
          onLoadNextPage()
        }
    }
  }

  return lazyGridState
}

@Composable
fun rememberTwoWayPaginatingLazyListState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?,
  onLoadPreviousPage: (() -> Unit)?,
): LazyListState {
  val lazyListState = rememberLazyListState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
  )

  val isInRangeForNextPagination by remember {
    derivedStateOf {
      val lastVisibleItemIndex = lazyListState.lastVisibleIndexOrNull ?: return@derivedStateOf false
      lastVisibleItemIndex >= lazyListState.itemCount - triggerOffset - 1
    }
  }

  // True while the first visible item is within triggerOffset items of the start of the list.
  val isInRangeForPreviousPagination by remember {
    derivedStateOf {
      // Example: with triggerOffset 2, this is true while the first visible index is 0, 1 or 2.
      lazyListState.firstVisibleItemIndex <= triggerOffset
    }
  }

  LaunchedEffect(isInRangeForNextPagination, isInRangeForPreviousPagination) {
    // Next-page loading takes precedence, so on a short list where both flags are true, only
    // onLoadNextPage runs.
    when {
      isInRangeForNextPagination && onLoadNextPage != null -> onLoadNextPage()
      isInRangeForPreviousPagination -> onLoadPreviousPage?.invoke()
    }
  }

  return lazyListState
}
