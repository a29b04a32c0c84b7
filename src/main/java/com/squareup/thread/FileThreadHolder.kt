/*
 * Starts one background-priority HandlerThread per AppScope. From that thread it builds a Handler,
 * an Executor that posts to the Handler, and a ThreadEnforcer, so all of them share one thread.
 */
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

/** Shared state to support [FileThreadModule] and [FileThreadExecutorModule]. **/
@SingleIn(AppScope::class)
public class FileThreadHolder @Inject constructor() {
  /**
   * start() must run before the handler is built, because the looper exists only once the thread
   * runs.
   */
  public val handlerThread: HandlerThread = HandlerThread("Sq--FileIO", Process.THREAD_PRIORITY_BACKGROUND).apply {
    start()
  }

  private val handler = Handler(handlerThread.looper)

  public val executor: Executor = Executor { command ->
    val successfulPosting = handler.post(command)
    // post returns false once the looper is quitting, so work sent to a stopped thread fails
    // loudly.
    if (!successfulPosting) {
      throw RejectedExecutionException("File thread was shut down")
    }
  }

  public val enforcer: ThreadEnforcer = ThreadEnforcer(handlerThread)
}
