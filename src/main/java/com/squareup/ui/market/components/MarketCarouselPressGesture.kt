/*
 * Records in shared state that the carousel was pressed.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The offset is accepted but never read.
 */
private suspend fun PressGestureScope.markCarouselPressed(
  carouselPressed: MutableState<Boolean>,
  offset: Offset
) {
  // Nothing here sets the flag back to false.
  carouselPressed.value = true
}
