package com.squareup.perf

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import shadow.timber.log.Timber

/**
 * Marks named points of the app's start: the first time each name is seen in this process is
 * kept, with the uptime at which it happened.
 */
object Perfs {
  private val firstEventUptimes = ConcurrentHashMap<String, Long>()

  /**
   * Records [eventName] with the current [SystemClock.uptimeMillis], unless it was recorded
   * before in this process.
   */
  @JvmStatic
  fun customFirstEvent(eventName: String) {
    val uptimeMillis = SystemClock.uptimeMillis()
    if (firstEventUptimes.putIfAbsent(eventName, uptimeMillis) == null) {
      Timber.d("First %s at uptime %d ms", eventName, uptimeMillis)
    }
  }
}
