/*
 * Replaces the JVM default uncaught exception handler and, for each crash, reports it, may show a
 * storage notification, then either restarts the process or passes the crash to the handler that
 * was installed before. install must run first and captures that earlier handler, while
 * resolveDependencies can run later, once the app graph exists; until then only the constructor
 * arguments are used. Out-of-disk and read-only storage errors found in the cause chain go out as
 * warnings with a notification, and every other throwable is reported as a crash. If reporting
 * throws, both throwables are logged as warnings and the restart or hand-off still happens.
 */
package com.squareup.log

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import com.jakewharton.processphoenix.ProcessPhoenix
import com.squareup.crash.Breadcrumb
import com.squareup.crash.CrashAdditionalLogger
import com.squareup.crash.CrashReporter
import com.squareup.mortar.AppContextWrapper
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.RESTART_APP_AFTER_CRASH
import com.squareup.util.matches
import java.lang.Thread.UncaughtExceptionHandler
import javax.inject.Inject
import javax.inject.Provider
import kotlin.system.exitProcess
import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.asLog
import logcat.logcat

/**
 * The constructor is private, so instances come only from install, which also registers them.
 */
class RegisterExceptionHandler private constructor(
  private val crashNotificationDisplay: CrashNotificationDisplay?,
  private val defaultHandler: UncaughtExceptionHandler?,
  private val crashReporter: CrashReporter,
  private val shouldRestartAfterCrash: Boolean,
  private val systemExit: () -> Unit,
  private val onUncaughtExceptionPreRun: (() -> Unit)?
) : UncaughtExceptionHandler {
  /**
   * What the app graph gives once it exists (see [resolveDependencies]); null before that.
   */
  @Volatile private var deps: Deps? = null

  /**
   * Takes the crash loggers, notification display, flags and logged in status from the app graph,
   * which is built after this handler is installed.
   */
  fun resolveDependencies(component: Component) {
    // The field is volatile, so this write is seen by whichever thread later crashes and reads
    // deps.
    deps = component.exceptionHandlerDependencies()
  }

  override fun uncaughtException(
    thread: Thread,
    throwable: Throwable
  ) {
    // Read once into a local so the whole handling sees one snapshot even if resolveDependencies
    // runs meanwhile, and so null checks smart-cast.
    val deps = deps
    // A display passed to install wins; the graph's display is used only when none was given.
    val crashNotificationDisplay = crashNotificationDisplay ?: deps?.crashNotificationDisplay
    // Restarts when asked at install, or, once the graph exists, when the flag is on and someone
    // is logged in.
    val shouldRestartAfterCrash = shouldRestartAfterCrash ||
        (deps != null && deps.features.get().isEnabled(RESTART_APP_AFTER_CRASH) &&
            deps.loggedInStatusProvider.isLoggedIn())
    try {
      // Runs before any logging or reporting; if it throws, the catch below treats that as a
      // handling failure.
      onUncaughtExceptionPreRun?.invoke()
      // Additional loggers add their logs before the report is sent, and only once deps has been
      // resolved.
      deps?.additionalLoggers?.forEach { it.addLogs(throwable) }
      // Checked before the generic path, and out-of-disk is tested first, so a chain holding both
      // ENOSPC and EROFS counts as out of disk.
      if (isOutOfDiskSpace(throwable)) {
        crashNotificationDisplay?.showOutOfDiskSpaceNotification()
        crashReporter.warningThrowable(throwable)
      } else if (isReadOnlyFileSystem(throwable)) {
        crashNotificationDisplay?.showReadOnlyStorageNotification()
        crashReporter.warningThrowable(throwable)
      } else {
        // The lambda maps the throwable before it is reported: one that matches OutOfMemoryError
        // becomes the fixed error from createOutOfMemoryError, a missing Wire ADAPTER failure
        // anywhere in the chain becomes the fixed NoSuchFieldException, and anything else passes
        // through unchanged.
        crashReporter.crashThrowableBlocking(throwable, thread) {
          when {
            it.matches(OutOfMemoryError::class) -> {
              createOutOfMemoryError()
            }
            isNoWireAdapterField(it) -> {
              createNoSuchFieldException()
            }
            else -> it
          }
        }
      }
    } catch (handlingException: Throwable) {
      // The inner try lets the finally restart or delegate even if logging or the warnings below
      // throw.
      try {
        logcat(ERROR) {
          """
        Error handling exception
        ${handlingException.asLog()}
        """.trimIndent()
        }
        Breadcrumb.drop(
            "Exception while handling exception, search warnings for original " +
                "${throwable.javaClass.name} message:${throwable.message} and handling " +
                "${handlingException.javaClass.name} message:${handlingException.message}"
        )
        // Both go out as warnings, the handling failure first, with the breadcrumb above pointing
        // from one to the other.
        crashReporter.warningThrowable(handlingException)
        crashReporter.warningThrowable(throwable)
      } finally {
        // Restart or hand off to the default handler even if reporting failed.
        if (shouldRestartAfterCrash) {
          handleUncaughtException(throwable)
        } else if (defaultHandler != null) {
          defaultHandler.uncaughtException(thread, throwable)
        }
      }
      // Returns so the restart or delegation below does not run a second time.
      return
    }

    // Restart takes precedence over the earlier handler; with neither, the method simply returns
    // after reporting.
    if (shouldRestartAfterCrash) {
      handleUncaughtException(throwable)
    } else defaultHandler?.uncaughtException(thread, throwable)
  }

  /**
   * Logs the crash and restarts the process, exiting first when the app is not in the foreground.
   */
  private fun handleUncaughtException(throwable: Throwable) {
    logcat(ERROR) { throwable.asLog() }
    // A crash in the background must not relaunch the UI, so the process exits. systemExit
    // normally doesn't return, and if an injected one does, the restart below is still skipped.
    if (!appIsInForeground()) {
      logcat(INFO) { "App is prevented from restarting because it is not in foreground when it crashed." }
      systemExit()
      return
    }
    // Any failure getting the application or triggering rebirth falls back to systemExit, so the
    // process does not stay up after the crash.
    try {
      val app = AppContextWrapper.application()
      ProcessPhoenix.triggerRebirth(app)
    } catch (rebirthProblem: Throwable) {
      logcat(ERROR) {
        """
            Failed to trigger rebirth
            ${rebirthProblem.asLog()}
            """.trimIndent()
      }
      systemExit()
    }
  }

  private fun appIsInForeground(): Boolean {
    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
    // getMyMemoryState fills the given info for this process, and only IMPORTANCE_FOREGROUND
    // counts, so any other importance is treated as background and stops the restart.
    ActivityManager.getMyMemoryState(appProcessInfo)
    return appProcessInfo.importance == IMPORTANCE_FOREGROUND
  }

  /**
   * Every out-of-memory report gets the same message and a single synthetic stack frame, wherever
   * memory actually ran out.
   */
  private fun createOutOfMemoryError(): OutOfMemoryError {
    val error = OutOfMemoryError(
        "POS ran out of memory. "
            + "MISC > realStacktrace has the actual stacktrace, but this is most likely "
            + "caused by leaks accumulating. Check out wiki.example/memory-leaks."
    )

    // Swap out the real stack trace with our own.
    error.stackTrace = arrayOf(
        StackTraceElement(javaClass.name, "flyCanaryFly", javaClass.simpleName, 57005)
    )
    return error
  }

  /**
   * Like createOutOfMemoryError, this gives every missing-ADAPTER report one fixed message and a
   * single synthetic frame.
   */
  private fun createNoSuchFieldException(): NoSuchFieldException {
    val error = NoSuchFieldException("RA-11567 Could not find Response ADAPTER field")

    // Swap out the real stack trace with our own.
    error.stackTrace = arrayOf(
        StackTraceElement(javaClass.name, "pleaseFileToRA11567", javaClass.simpleName, 13)
    )
    return error
  }

  private fun isOutOfDiskSpace(throwable: Throwable): Boolean {
    return findErrnoExceptionWithCode(throwable, "ENOSPC")
  }

  private fun isReadOnlyFileSystem(throwable: Throwable): Boolean {
    return findErrnoExceptionWithCode(throwable, "EROFS")
  }

  /**
   * Matches by simple class name rather than type, walking the whole cause chain; the code is a
   * substring test, so a message like "write failed: ENOSPC (No space left on device)" matches
   * "ENOSPC".
   */
  private fun findErrnoExceptionWithCode(
    throwable: Throwable?,
    errnoCode: String
  ): Boolean {
    var current: Throwable? = throwable
    while (current != null) {
      if (current.javaClass.simpleName == "ErrnoException") {
        if (current.message!!.contains(errnoCode)) {
          return true
        }
      }
      current = current.cause
    }

    return false
  }

  private fun isNoWireAdapterField(throwable: Throwable?): Boolean {
    var current = throwable
    while (current != null) {
      // For example an IllegalArgumentException with message "failed to access Foo#ADAPTER"
      // matches, while one with a null message is skipped.
      if (current is IllegalArgumentException &&
          current.message != null &&
          current.message!!.startsWith(
              NO_WIRE_ADAPTER_PREFIX
          ) &&
          current.message!!.endsWith(NO_WIRE_ADAPTER_SUFFIX)
      ) {
        return true
      }
      current = current.cause
    }

    return false
  }

  /** The app graph's side of the handler: what it hands over in [resolveDependencies]. */
  interface Component {
    fun exceptionHandlerDependencies(): Deps
  }

  /**
   * features is a Provider, so the flag is read through get() at crash time rather than when the
   * graph hands these over.
   */
  class Deps @Inject constructor(
    val additionalLoggers: Set<@JvmSuppressWildcards CrashAdditionalLogger>,
    val features: Provider<Features>,
    val crashNotificationDisplay: CrashNotificationDisplay,
    val loggedInStatusProvider: CrashReportingLoggedInStatusProvider
  )

  companion object {
    private const val NO_WIRE_ADAPTER_PREFIX = "failed to access "
    private const val NO_WIRE_ADAPTER_SUFFIX = "#ADAPTER"

    /**
     * The default systemExit calls exitProcess(0), which does not return.
     */
    @Suppress("NewApi")
    @JvmStatic
    @JvmOverloads
    fun install(
      crashReporter: CrashReporter,
      crashNotificationDisplay: CrashNotificationDisplay? = null,
      shouldRestartAfterCrash: Boolean = false,
      onUncaughtExceptionPreRun: (() -> Unit)? = null,
      systemExit: () -> Unit = {
        exitProcess(0)
      }
    ): RegisterExceptionHandler {
      // Captured before replacing it, so this handler can delegate to it; installing twice chains
      // the second handler in front of the first.
      val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
      val uncaughtExceptionHandler =
        RegisterExceptionHandler(
            crashNotificationDisplay,
            defaultUncaughtExceptionHandler,
            crashReporter,
            shouldRestartAfterCrash,
            systemExit,
            onUncaughtExceptionPreRun
        )
      Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
      return uncaughtExceptionHandler
    }
  }
}
