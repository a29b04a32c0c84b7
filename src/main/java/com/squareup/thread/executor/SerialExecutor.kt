package com.squareup.thread.executor

import java.util.concurrent.Executor

/** Runs its tasks one at a time, in order, on one thread; a task can be delayed or withdrawn. */
interface SerialExecutor : Executor {
  /** Runs [command] after [delayMs] milliseconds. */
  fun executeDelayed(command: Runnable, delayMs: Long)

  /** Withdraws every pending run of [command]. */
  fun cancel(command: Runnable)

  /** Runs [command] later, even when called on this executor's own thread. */
  fun post(command: Runnable)
}
