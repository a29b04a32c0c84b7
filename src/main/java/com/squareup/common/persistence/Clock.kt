package com.squareup.common.persistence

import android.os.SystemClock

/**
 * Gives access to the current time.
 */
fun interface Clock {
  /** Returns a monotonically increasing timestamp. */
  fun uptimeMillis(): Long

  companion object {
    /**
     * A [Clock] implementation backed by [SystemClock.uptimeMillis].
     */
    val REAL: Clock = Clock { SystemClock.uptimeMillis() }
  }
}
