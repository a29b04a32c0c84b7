package com.squareup.cardreader

/**
 * Timers that the native card reader library starts and stops; an expired timer is handed back
 * through TimerNativeInterface.on_timer_expired.
 */
interface TimerApi {
  /** Schedules a timer and returns its id. */
  fun startTimer(delayInMillis: Int, methodPtr: Long, contextPtr: Long): Long

  fun stopTimer(stopTimerId: Long)
}
