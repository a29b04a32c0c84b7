/*
 * Header state that scrolls like a ScrollableState and can also fling, returning the leftover
 * velocity.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState

interface MarketHeaderScrollState : ScrollableState {
  suspend fun fling(flingBehavior: FlingBehavior, availableVelocity: Float): Float
}
