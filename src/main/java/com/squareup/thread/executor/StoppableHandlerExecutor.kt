package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper

/**
 * A [StoppableSerialExecutor] on a [Handler]'s thread. [execute] runs a task at once when called on
 * that thread, else posts it. [shutdown] withdraws pending tasks and, when [quitLooperOnShutdown],
 * ends the looper's thread (never done for the main thread).
 */
open class StoppableHandlerExecutor(
  private val handler: Handler,
  private val quitLooperOnShutdown: Boolean
) : StoppableSerialExecutor {
  @Volatile final override var isShutdown = false
    private set

  override fun execute(command: Runnable) {
    if (isShutdown) return
    if (Looper.myLooper() == handler.looper) command.run() else handler.post(command)
  }

  override fun post(command: Runnable) {
    if (!isShutdown) handler.post(command)
  }

  override fun executeDelayed(command: Runnable, delayMs: Long) {
    if (!isShutdown) handler.postDelayed(command, delayMs)
  }

  override fun cancel(command: Runnable) {
    handler.removeCallbacks(command)
  }

  override fun shutdown() {
    isShutdown = true
    handler.removeCallbacksAndMessages(null)
    if (quitLooperOnShutdown) handler.looper.quitSafely()
  }

  override fun toString() = "${javaClass.simpleName}(${handler.looper.thread.name})"
}
