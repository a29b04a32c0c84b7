package com.squareup.ui.market.input

/**
 * Tracks the velocity of a gesture from the scroll deltas it is fed, relative to where the gesture
 * started.
 */
internal interface RelativeVelocityTracker {

  /** Records a scroll of [delta] pixels at the current time. */
  fun delta(delta: Float)

  /** Returns the velocity of the deltas recorded since the last reset, and starts over. */
  fun reset(): Float
}
