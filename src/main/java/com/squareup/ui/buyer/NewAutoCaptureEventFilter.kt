package com.squareup.ui.buyer

import com.squareup.autocapture.PerformAutoCapture

import io.reactivex.functions.Predicate

/**
 * Drops any auto capture event that is the same instance as the event before it.
 */
class NewAutoCaptureEventFilter internal constructor() : Predicate<PerformAutoCapture> {
  /**
   * Holds only the most recent event, so a repeat is dropped only when it follows directly.
   */
  private var lastEvent: PerformAutoCapture? = null
  override fun test(event: PerformAutoCapture): Boolean {
    // Compares by identity, so an equal but distinct instance still passes.
    return if (lastEvent !== event) {
      lastEvent = event
      true
    } else {
      false
    }
  }
}
