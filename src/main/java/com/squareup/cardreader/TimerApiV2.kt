package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.TimerNativeInterface
import logcat.LogPriority
import logcat.logcat

internal class TimerApiV2(
  private val timerNative: TimerNativeInterface,
  private val lcrHandler: Handler
) : CanReset, TimerApi, TimerPointerProvider {
  /**
   * Holds only pending timers; an id is removed when it fires, is stopped, or on reset.
   */
  private val timers = mutableMapOf<Long, TimerRunnable>()
  private lateinit var timerApi: SWIGTYPE_p_crs_timer_api_t
  private var stopped: Boolean = false
  private var timerApiInitialized: Boolean = false

  override fun timerPointer(): SWIGTYPE_p_crs_timer_api_t {
    return timerApi
  }

  @Synchronized fun initialize() {
    logcat(LogPriority.DEBUG) { "initialize" }
    stopped = false
    timerApi = timerNative.initialize_timer_api(this)
    timerApiInitialized = true
  }

  @Synchronized override fun resetIfInitialized() {
    // Set first so an already-queued TimerRunnable that fires after reset never calls native code.
    stopped = true

    for (timer in timers.values) {
      cancelTimer(timer)
    }
    timers.clear()

    // The native timer api is released but not re-created; initialize must run again before
    // timerPointer is used.
    if (timerApiInitialized) {
      timerNative.cleanup_jni_resources_timer(timerApi)
      timerApiInitialized = false
    }
  }

  @Synchronized
  override fun startTimer(delayInMillis: Int, methodPtr: Long, contextPtr: Long): Long {
    // The counter lives in the companion, so ids stay unique across instances and resets; the
    // first id is 1.
    val timer = TimerRunnable(++timerIdCounter, methodPtr, contextPtr)
    val handler = lcrHandler
    // Posted before being stored, but both happen under the lock that execute needs, so execute
    // cannot see a missing entry for a live timer.
    handler.postDelayed(timer, delayInMillis.toLong())
    timers[timer.timerId] = timer
    return timer.timerId
  }

  @Synchronized override fun stopTimer(stopTimerId: Long) {
    // After reset the map is already empty, so there is nothing to cancel.
    if (stopped) {
      return
    }
    val timer = timers.remove(stopTimerId)
    if (timer != null) {
      cancelTimer(timer)
    }
  }

  private fun cancelTimer(timer: Runnable) {
    val handler = lcrHandler
    handler.removeCallbacksAndMessages(timer)
  }

  // since timers contains the TimerRunnables and execute can occur asynchronously, we need to be sure
  // that we're maintaining a consistent state with timers
  // we must access and mutate timers
  // and send data to the lcr, all in the locked timers context
  // because while without synchronization we might see the timer
  // but by the time we send data to the lcr we might have already stopped the timer
  @Synchronized private fun execute(timer: TimerRunnable) {
    // Removing here makes each timer fire at most once, and a timer stopped earlier is skipped
    // because it is no longer stored.
    val storedTimer = timers.remove(timer.timerId)
    if (!stopped && storedTimer != null) {
      timerNative.on_timer_expired(timer.methodPtr, timer.contextPtr, timer.timerId)
    }
  }

  inner class TimerRunnable(val timerId: Long, val methodPtr: Long, val contextPtr: Long) :
    Runnable {

    override fun run() {
      this@TimerApiV2.execute(this)
    }
  }

  companion object {
    private var timerIdCounter: Long = 0
  }
}
