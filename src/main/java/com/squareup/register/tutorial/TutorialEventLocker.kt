package com.squareup.register.tutorial

import javax.inject.Inject

class TutorialEventLocker @Inject constructor() {
  /**
   * Empty means unlocked; a later lockUntil call replaces any pending list rather than adding to
   * it.
   */
  private var watchFor = emptyList<String>()

  /**
   * Returns `true` if the given [event] should be suppressed, because a call to [lockUntil] is
   * pending and [event] is not one of the events passed to it.
   *
   * Seeing one of those events clears the lock and returns `false`.
   */
  fun isLocked(event: String): Boolean {
    if (watchFor.contains(event)) {
      // Clearing here makes the lock single-shot, so any later event passes until lockUntil is
      // called again.
      watchFor = emptyList()
      return false
    } else {
      return watchFor.isNotEmpty()
    }
  }

  /**
   * Calling this method means that [isLocked] will return `true` for all inputs until it's passed
   * one of [oneOfEvents] (at which point it will start returning `false`).
   */
  fun lockUntil(vararg oneOfEvents: String) {
    watchFor = oneOfEvents.toList()
  }
}
