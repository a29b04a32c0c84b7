/*
 * Main-thread executor that posts to a Handler on the main Looper; the private constructor forces
 * callers through create(), which registers each new instance with ExecutorRegistry.
 */
package com.squareup.thread

import android.os.Handler
import android.os.Looper
import com.squareup.thread.executor.ExecutorRegistry
import com.squareup.thread.executor.MainThread
import com.squareup.thread.executor.StoppableHandlerExecutor

class AndroidMainThread private constructor() :
  StoppableHandlerExecutor(Handler(Looper.getMainLooper()), false), MainThread {

  companion object {
    @JvmStatic fun create(): AndroidMainThread {
      return ExecutorRegistry.register(AndroidMainThread()) as AndroidMainThread
    }
  }
}
