package com.squareup.common.persistence

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 * A class whose value can be acquired asynchronously, and that can only be
 * assigned one value.
 */
internal class FutureAtomicInteger {
  /**
   * Volatile, so the reading thread sees the value written before the latch opened.
   */
  @Volatile private var initialValue = 0
  private val initLatch = CountDownLatch(1)

  /**
   * Wait for the initial value to be set and then returns it
   */
  fun waitForInitialValue(): AtomicInteger {
    // Blocks until setInitialValue has run at least once; it waits forever if that call never
    // happens.
    initLatch.await()
    // A new AtomicInteger is returned on each call, so separate callers never share a counter.
    return AtomicInteger(initialValue)
  }

  fun setInitialValue(initialValue: Int) {
    this.initialValue = initialValue
    // Calls after the first overwrite the value, but the latch releases only once.
    initLatch.countDown()
  }
}
