package com.squareup.ui.utils.thread

import android.os.Handler
import android.os.Looper

/**
 * A [Handler] on the main looper. [runOnMainThread] runs its block at once when called on the main
 * thread, and posts it to the main thread otherwise.
 */
public class MainHandler : Handler(Looper.getMainLooper()) {

  public fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == looper) {
      block()
    } else {
      post(block)
    }
  }
}
