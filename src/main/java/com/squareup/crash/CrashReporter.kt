package com.squareup.crash

import mortar.Scoped

/** A wrapper for a crash reporting solution. */
interface CrashReporter : Scoped {
  /**
   * Report a [throwable] as a crash, blocking until done.
   *
   * @param throwable The throwable to report.
   * @param thread The thread the throwable relates to.
   * @param throwableMapper Maps the given throwable to the throwable that is reported.
   */
  fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (throwable: Throwable) -> Throwable
  )

  /**
   * Report a [throwable] as a warning to the configured crash reporting system.
   */
  fun warningThrowable(throwable: Throwable)

  /**
   * Report a [throwable] as a warning to the configured crash reporting system, along with the
   * crash metadata provided by [client].
   *
   * @see [warningThrowable].
   */
  fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: CrashMetadata.Client
  )

  /**
   * Report [throwable] to the configured crash reporting system.
   */
  fun remoteJavaCrashFromBran(throwable: Throwable)

  /**
   * Persist a user [token] so we can properly aggregate errors per user.
   */
  fun setUserIdentifier(token: String)

  /**
   * Access all current breadcrumbs of this crash reporter.
   */
  fun getBreadcrumbs(): List<String>

  /**
   * Report a native [throwable] whose minidump, written by [tag], is at [path], as a warning.
   */
  fun crashnadoMiniDump(throwable: Throwable, tag: String, path: String) {
    warningThrowable(RuntimeException("$tag minidump: $path", throwable))
  }
}
