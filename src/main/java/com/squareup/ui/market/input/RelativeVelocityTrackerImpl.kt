/*
 * Adds up successive deltas into a running position and feeds it, timestamped with uptime, to a
 * VelocityTracker. Calling reset returns the vertical velocity and clears both the position and
 * the samples, so the next gesture starts from zero.
 */
package com.squareup.ui.market.input

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal class RelativeVelocityTrackerImpl : RelativeVelocityTracker {
  private val tracker =
      VelocityTracker()
  @SuppressLint("NewApi")
  private var lastY: Float? = null

  @SuppressLint("NewApi")
  override fun delta(delta: Float) {
    val newY = (lastY ?: 0f).plus(delta)
    tracker.addPosition(SystemClock.uptimeMillis(), Offset(0f, newY))
    lastY = newY
  }

  @SuppressLint("NewApi")
  override fun reset(): Float {
    lastY = null
    val y = tracker.calculateVelocity().y
    tracker.resetTracking()
    return y
  }
}
