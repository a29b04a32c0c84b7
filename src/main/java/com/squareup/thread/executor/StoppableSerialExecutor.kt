package com.squareup.thread.executor

/** A [SerialExecutor] that can be stopped: after [shutdown] it drops pending and new tasks. */
interface StoppableSerialExecutor : SerialExecutor {
  fun shutdown()

  val isShutdown: Boolean
}
