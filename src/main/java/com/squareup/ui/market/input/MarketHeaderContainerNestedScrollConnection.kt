/*
 * Lets the header collapse before the scrolling content moves up, and expand only with downward
 * scroll the content leaves over. Every pre-scroll delta also goes to the tracker, so the
 * pre-fling step can measure the gesture's speed. On fling, the child is left with that measured
 * velocity. After the child flings, the header flings with whatever velocity remains.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * [NestedScrollConnection] that listens to scroll and fling events from the scrollable container
 * and adjusts the header accordingly.
 */
internal class MarketHeaderContainerNestedScrollConnection(
  private val headerScrollState: MarketHeaderScrollState,
  private val flingBehavior: FlingBehavior,
  private val tracker: RelativeVelocityTracker = RelativeVelocityTrackerImpl()
) : NestedScrollConnection {

  /**
   * Deltas are recorded in either direction, even when the header takes none of them, so the
   * tracked velocity reflects the whole gesture.
   */
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    tracker.delta(available.y)
    val consumed =
        if (available.y < 0f) {
          // The header clamps the delta, so at minHeight 0 and height 30 a delta of -50 consumes
          // only -30 and the child still gets -20.
          headerScrollState.dispatchRawDelta(available.y)
        } else {
          0f
        }
    return Offset(0f, consumed)
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    val consumed =
        when {
          // Runs after the child has scrolled, so the header grows only once the content can no
          // longer scroll down.
          available.y > 0f -> headerScrollState.dispatchRawDelta(available.y)
          else -> 0f
        }

    return Offset(0f, consumed)
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    val end = tracker.reset()
    // Reporting available minus the tracked velocity as consumed leaves the child exactly the
    // tracked velocity.
    return available.copy(y = available.y - end)
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    // Whatever velocity the header's fling does not use up is handed back up the chain.
    val end = headerScrollState.fling(flingBehavior, available.y)
    return available.copy(y = available.y - end)
  }
}
