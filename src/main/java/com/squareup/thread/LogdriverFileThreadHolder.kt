package com.squareup.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.inject.Inject

/**
 * Owns the Logdriver file thread, which is started on creation, together with the executor
 * and the enforcer bound to it.
 */
@SingleIn(AppScope::class)
class LogdriverFileThreadHolder @Inject constructor() {
  /**
   * Started during construction so the looper exists before the handler below is built; reordering
   * would fail.
   */
  val handlerThread =
    HandlerThread("Sq--LogdriverFileIO", Process.THREAD_PRIORITY_BACKGROUND).apply { start() }
  private val handler = Handler(handlerThread.looper)
  val executor: Executor =
    Executor {
      // post() returns false once the looper has quit, so the task is surfaced as rejected instead
      // of silently dropped.
      if (!handler.post(it)) throw RejectedExecutionException("File thread was shut down")
    }
  /**
   * Bound to this exact thread, so checks pass only for code running on the file thread.
   */
  val enforcer: ThreadEnforcer = ThreadEnforcer(handlerThread)
}
