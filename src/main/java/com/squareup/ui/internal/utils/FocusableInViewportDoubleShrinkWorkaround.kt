package com.squareup.ui.internal.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Workaround for `BringIntoViewRequester.bringIntoView` being called twice for one focus event
 * initiated by a touch action, which can cause the focused item to be shifted up too far.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun Modifier.focusableInViewportDoubleShrinkWorkaround(
  scrollState: ScrollableState
): Modifier {
  // remember keeps one modifier instance across recompositions so its focused coordinates survive.
  val workaroundModifier = remember { WorkaroundModifier(scrollState) }
  // Make sure the modifier has the latest scrollState.
  SideEffect { workaroundModifier.scrollState = scrollState }
  // Focused bounds are fed into the workaround modifier, which is chained right after so it sees
  // every focus change.
  return onFocusedBoundsChanged { workaroundModifier.focusedCoordinates = it }
    .then(workaroundModifier)
}
