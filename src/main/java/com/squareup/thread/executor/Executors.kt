package com.squareup.thread.executor

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

/** Factories of the app's executors; stoppable ones are registered with [ExecutorRegistry]. */
object Executors {
  /** One thread named [name], made when the first task comes. */
  @JvmStatic fun newSingleThreadExecutor(name: String): ExecutorService =
    java.util.concurrent.Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name) }

  @JvmStatic fun newCachedThreadPool(threadFactory: ThreadFactory): ExecutorService =
    java.util.concurrent.Executors.newCachedThreadPool(threadFactory)

  @JvmStatic fun stoppableHandlerExecutor(
    handler: Handler,
    quitLooperOnShutdown: Boolean
  ): StoppableSerialExecutor =
    ExecutorRegistry.register(StoppableHandlerExecutor(handler, quitLooperOnShutdown))

  /** The main thread, as an executor whose shutdown leaves the main looper running. */
  @JvmStatic fun stoppableMainThreadExecutor(): StoppableSerialExecutor =
    stoppableHandlerExecutor(Handler(Looper.getMainLooper()), false)

  /** A new thread named [name], of Android thread [priority], with its own looper. */
  @JvmStatic fun stoppableNamedThreadExecutor(
    name: String,
    priority: Int,
    quitLooperOnShutdown: Boolean
  ): StoppableSerialExecutor {
    val thread = HandlerThread(name, priority)
    thread.start()
    return stoppableHandlerExecutor(Handler(thread.looper), quitLooperOnShutdown)
  }
}
