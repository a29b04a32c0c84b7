package com.squareup.thread.executor

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the stoppable executors that the app creates, so they can all be stopped together. */
object ExecutorRegistry {
  private val executors = CopyOnWriteArrayList<StoppableSerialExecutor>()

  /** Registers [executor] and returns it. */
  @JvmStatic fun register(executor: StoppableSerialExecutor): StoppableSerialExecutor {
    executors += executor
    return executor
  }

  /** Stops every registered executor. */
  @JvmStatic fun shutdownAll() {
    executors.forEach { it.shutdown() }
    executors.clear()
  }
}
