package com.squareup.thread.enforcer

/**
 * Enforces what thread a class must run on.
 */
public interface ThreadEnforcer {

  /**
   * Returns the name of the thread that [confine] must run on.
   * That appears in the throw message of [confine].
   */
  public val threadName: String

  /**
   * Returns true if the caller is running on the right thread.
   */
  public fun isTargetThread(): Boolean

  /**
   * Throws [IllegalThreadStateException] if the caller is running on the wrong thread.
   * Error message includes the calling thread name as well as the right thread name.
   */
  public fun confine(): Unit = checkThread(lazyMessage = {
    "Operation not performed on $threadName! Calling from `${Thread.currentThread().name}`"
  })

  /**
   * Throws [IllegalThreadStateException] if the caller is running on the wrong thread.
   * Use this variant only if a custom error message is absolutely necessary.
   *
   * You can also create a custom-message kotlin variant:
   * ```
   * ThreadEnforcer.confine() { "custom message" }
   * ```
   *
   * @param message Throw message.
   */
  public fun confineJava(message: String): Unit = checkThread(message)

  /**
   * Throws [IllegalThreadStateException] if the caller is running on the right thread.
   * Error message includes the thread name.
   */
  public fun forbid(): Unit = checkNoThread(lazyMessage = {
    "Operation not allowed on $threadName!"
  })

  /**
   * Throws [IllegalThreadStateException] if the caller is running on the right thread.
   * Use this variant only if a custom error message is absolutely necessary.
   *
   * You can also create a custom-message kotlin variant:
   * ```
   * ThreadEnforcer.forbid() { "custom message" }
   * ```
   *
   * @param message Throw message.
   */
  public fun forbid(message: String): Unit = checkNoThread(message)

  public companion object {
    // Wraps any given thread, letting tests confine to a thread other than main.
    public operator fun invoke(targetThread: Thread): ThreadEnforcer {
      return object : ThreadEnforcer {

        override fun isTargetThread(): Boolean {
          // Compares Thread identity, so a different thread with the same name does not match.
          return Thread.currentThread() == targetThread
        }

        /**
         * Read on each access, so a later rename of the thread shows in messages.
         */
        override val threadName: String
          get() = targetThread.name
      }
    }

    /** As above, with the thread looked up through [targetThread] on each check. */
    public operator fun invoke(targetThread: () -> Thread): ThreadEnforcer {
      return object : ThreadEnforcer {
        override fun isTargetThread(): Boolean = Thread.currentThread() == targetThread()

        override val threadName: String
          get() = targetThread().name
      }
    }
  }
}

internal inline fun ThreadEnforcer.checkThread(message: String) = checkThread { message }

/**
 * Any Throwable thrown here, including one from isTargetThread or lazyMessage, loses its top stack
 * frame before rethrow.
 */
internal inline fun ThreadEnforcer.checkThread(lazyMessage: () -> String) {
  try {
    if (!isTargetThread()) {
      // The message lambda runs only on failure, so building it costs nothing on the right thread.
      throw IllegalThreadStateException(lazyMessage())
    }
  } catch (e: Throwable) {
    // Drop the enforcing frame so the trace starts at the caller.
    e.stackTrace = e.stackTrace.toMutableList().apply { removeAt(0) }.toTypedArray()
    // Rethrows the same exception object, so its type and message are kept.
    throw e
  }
}

internal inline fun ThreadEnforcer.checkNoThread(message: String) = checkNoThread { message }

/**
 * Mirror of checkThread: throws when the caller is on the target thread.
 */
internal inline fun ThreadEnforcer.checkNoThread(lazyMessage: () -> String) {
  try {
    if (isTargetThread()) {
      throw IllegalThreadStateException(lazyMessage())
    }
  } catch (e: Throwable) {
    // Drop the enforcing frame so the trace starts at the caller.
    e.stackTrace = e.stackTrace.toMutableList().apply { removeAt(0) }.toTypedArray()
    throw e
  }
}
