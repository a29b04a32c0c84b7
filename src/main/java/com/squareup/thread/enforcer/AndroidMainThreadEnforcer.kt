package com.squareup.thread.enforcer

import android.os.Looper

internal object AndroidMainThreadEnforcer : ThreadEnforcer {
  private val mainLooper = Looper.getMainLooper()

  override fun isTargetThread(): Boolean {
    // Looper.myLooper() is null on a thread without a looper, so such a thread never matches the
    // main looper.
    return mainLooper == Looper.myLooper()
  }

  override val threadName: String
    get() = "main"

  /**
   * Throws [IllegalThreadStateException] if the caller's thread is not
   * the main thread.
   *
   * @param message Throw message.
   */
  @Deprecated("Inject @Main ThreadEnforcer and call confine().")
  @JvmStatic
  @JvmOverloads
  fun checkMainThread(message: String = "Current thread must be Main thread.") = checkThread(message)

  /**
   * Throws [IllegalThreadStateException] if the caller's thread is the main thread.
   *
   * @param message Throw message.
   */
  @JvmStatic
  fun checkNotMainThread(message: String) = checkNoThread(message)
}
