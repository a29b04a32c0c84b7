/*
 * A CrashReporter and breadcrumb logger that sends nothing to a remote server. Warnings,
 * breadcrumbs and the Bran crash path are written to logcat at DEBUG. Scope callbacks, blocking
 * crashes and user identifiers are ignored, and breadcrumbs are not stored.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import mortar.MortarScope

/**
 * A [CrashReporter] which simply logs to logcat instead of a remote server.
 */
object LogcatOnlyCrashReporter : CrashReporter, CrashBreadcrumbLogger {

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit

  /**
   * The throwable, thread and mapper are dropped, and nothing is logged on this path.
   */
  override fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (Throwable) -> Throwable
  ) = Unit

  override fun remoteJavaCrashFromBran(throwable: Throwable) {
    logcat("LogcatOnlyCrashReporter", LogPriority.DEBUG) { "Remote crash from Bran, " +
        " \nthrowable =\n ${throwable.asLog()}"
    }
  }

  override fun warningThrowable(throwable: Throwable) {
    logcat("LogcatOnlyCrashReporter", LogPriority.DEBUG) { "Warning Throwable\n${throwable.asLog()}" }
  }

  /**
   * Always empty, because logBreadcrumb only writes to logcat and keeps nothing.
   */
  override fun getBreadcrumbs() = listOf<String>()

  override fun logBreadcrumb(
    message: String,
    metadata: Map<String, String>
  ) {
    logcat("Breadcrumb", LogPriority.DEBUG) { message }
    // Each metadata entry gets its own indented line under the message; for example, message "Tap"
    // with screen=Home logs "Tap" and then "    screen: Home".
    metadata.entries.forEach { (key, value) ->
      logcat("Breadcrumb", LogPriority.DEBUG) { "    $key: $value" }
    }
  }

  override fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: CrashMetadata.Client
  ) {
    // Runs the client against a throwaway CrashMetadata whose set calls append "tab name - key:
    // value" lines. A list prints through its toString, so key k with value [a, b] on tab T gives
    // "T - k: [a, b]".
    val metadataString = buildString {
      client.logCrashMetadata(throwable, object : CrashMetadata {
        override fun set(
          tab: CrashMetadata.Tab,
          key: String,
          value: List<String>
        ) {
          append("${tab.name} - $key: $value\n")
        }

        override fun set(
          tab: CrashMetadata.Tab,
          key: String,
          value: String
        ) {
          append("${tab.name} - $key: $value\n")
        }
      })
    }
    // The metadata text is built before this call, so the client runs even if logcat drops the
    // message.
    logcat("LogcatOnlyCrashReporter", LogPriority.DEBUG) { "Warning Throwable with metadata:\n" +
        "$metadataString" +
        ", \nthrowable =\n ${throwable.asLog()}"
    }
  }

  override fun setUserIdentifier(token: String) {
    // No-op
  }
}
