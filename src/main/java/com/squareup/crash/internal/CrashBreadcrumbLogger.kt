package com.squareup.crash.internal

import android.os.Looper
import logcat.LogPriority
import logcat.logcat

/**
 * Leave breadcrumbs to track the series of actions leading up to a crash.
 */
interface CrashBreadcrumbLogger {
  fun logBreadcrumb(
    message: String,
    metadata: Map<String, String>
  )

  companion object {
    /**
     * Default logger that writes breadcrumbs and their metadata to logcat.
     */
    private val DEFAULT_LOGGER = object : CrashBreadcrumbLogger {
      override fun logBreadcrumb(
        message: String,
        metadata: Map<String, String>
      ) {
        // The message is logged first, then one indented line per metadata entry at the same
        // priority, so the entries sit under their breadcrumb.
        logcat("Breadcrumb", LogPriority.DEBUG) { message }
        metadata.forEach { (key, value) ->
          logcat("Breadcrumb", LogPriority.DEBUG) { "    $key: $value" }
        }
      }
    }

    /**
     * The logger in use: [DEFAULT_LOGGER] unless another one was set by [install].
     */
    internal var logger: CrashBreadcrumbLogger = DEFAULT_LOGGER

    /** Unsets [logger] back to the default instance. */
    fun uninstall() {
      // Checking the main thread keeps install and uninstall from racing on the unsynchronized
      // logger field.
      requireMainThread()
      logger = DEFAULT_LOGGER
    }

    /** Sets [logger] to the given logger. May only be called once. */
    fun install(logger: CrashBreadcrumbLogger) {
      requireMainThread()
      // Compares against the default by identity, so a second install fails unless uninstall ran
      // between the two calls.
      require(Companion.logger == DEFAULT_LOGGER) {
        "CrashBreadcrumbLogger.install() should only be called once"
      }
      // The parameter shadows the property, so the companion qualifier is needed to assign the
      // field rather than the argument.
      Companion.logger = logger
    }

    private fun requireMainThread() {
      // This throws IllegalArgumentException, naming the calling thread, when called off the main
      // thread.
      require(Thread.currentThread() == Looper.getMainLooper()
          .thread) { "Should be called on the main thread not ${Thread.currentThread().name}" }
    }
  }
}
