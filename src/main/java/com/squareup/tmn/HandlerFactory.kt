package com.squareup.tmn

import android.os.Handler
import android.os.HandlerThread

import javax.inject.Inject

class HandlerFactory @Inject constructor() {

  /**
   * Starts a new "tmntimings" thread and returns a handler bound to its looper.
   */
  fun create(): Handler {
    // Each call starts another thread, and nothing here quits it.
    val thread = createTmnTimingsThread()
    return Handler(thread.looper)
  }

  private fun createTmnTimingsThread(): HandlerThread {
    // start() must run before looper is read, or no looper exists yet.
    return HandlerThread("tmntimings", 1).apply { start() }
  }
}
