package com.squareup.log

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.squareup.bugsnag.BugsnagClientFactory
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.component
import com.squareup.enabledflags.BugsnagFlagUpdate
import com.squareup.enabledflags.BugsnagFlagsObserver
import com.squareup.mortar.asCoroutineScope
import com.squareup.mortar.disposeOnExit
import com.squareup.thread.SerialComputation
import com.squareup.thread.executor.Executors
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.Logs
import com.squareup.util.PosBuild
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority.ERROR
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import shadow.com.bugsnag.android.BreadcrumbType
import shadow.com.bugsnag.android.BugsnagClientHolderForLeakCanary
import shadow.com.bugsnag.android.Client
import shadow.com.bugsnag.android.Event
import shadow.com.bugsnag.android.Severity
import shadow.com.bugsnag.android.createBugsnagExceptionHandler

/**
 * Sends crash reports off with Bugsnag. Holds on to some metadata, which is attached every time an
 * exception gets sent off from Bugsnag to add information about the environment the crash happened on.
 */
class BugsnagCrashReporter(
  private val application: Application,
  posBuild: PosBuild,
  @IsSuperPosBinary isSuperPos: Boolean
) : CrashReporter, CrashBreadcrumbLogger, CrashInfoProvider {

  private val bugsnagClient: Client

  @Volatile
  private var crashMetadataClients: Set<CrashMetadata.Client>? = null

  @Volatile
  private var flagsObserver: BugsnagFlagsObserver? = null

  private val bugsnagAsyncLoggingExecutor = Executors.newSingleThreadExecutor("bugsnag-log")

  private val bugsnagExceptionHandler: Thread.UncaughtExceptionHandler

  private val staticCrashMetadata: CrashMetadata

  init {
    bugsnagClient = BugsnagClientFactory.createBugsnagClient(application)

    // Keeps a copy of the Bugsnag client instance for Leak Canary.
    BugsnagClientHolderForLeakCanary.setBugsnagClient(bugsnagClient)

    bugsnagExceptionHandler = createBugsnagExceptionHandler(bugsnagClient)

    staticCrashMetadata = object : CrashMetadata {
      override fun set(
        tab: CrashMetadata.Tab,
        key: String,
        value: String
      ) {
        bugsnagClient.addMetadata(tab.tabName(), key, value)
      }

      override fun set(
        tab: CrashMetadata.Tab,
        key: String,
        value: List<String>
      ) {
        bugsnagClient.addMetadata(tab.tabName(), key, value)
      }
    }

    logcat { "BugsnagCrashReporter initialized" }
    // Add a breadcrumb so we know we get to the point in initializing bugsnag to set up logging
    bugsnagClient.leaveBreadcrumb("BugsnagCrashReporter initialized")

    // Static metadata is best effort; any failure is recorded as a breadcrumb and a warning so
    // construction of the reporter never fails because of it.
    try {
      // Always written as "true" or "false", so a missing key means this line never ran rather
      // than false.
      staticCrashMetadata[APP, IS_SUPERPOS] = isSuperPos.toString() // Expects a "false" if it's not supposed to be true
      // Flipped to "true" in onEnterScope, letting reports tell whether the scoped dependencies
      // were available.
      staticCrashMetadata[MISC, IS_INJECTED] = "false"

      NonInjectedCrashMetadata.logNonInjectedStaticInfo(
        staticCrashMetadata,
        application,
        posBuild
      )
    } catch (throwable: Throwable) {
      // We don't care what exception types these accidentally catch
      bugsnagClient.leaveBreadcrumb(
        "Error in NonInjectedCrashMetadata.logNonInjectedStaticInfo(), search warnings for ${throwable.javaClass.name} message: ${throwable.message}"
      )
      bugsnagClient.notify(throwable) { event ->
        event.severity = Severity.WARNING
        true
      }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    bugsnagClient.addOnError { event ->
      val originalError = event.originalError

      // Log errors and possible exception/message to the breadcrumbs
      bugsnagAsyncLoggingExecutor.execute {
        bugsnagClient.leaveBreadcrumb(
          "Logged error to Bugsnag",
          mutableMapOf<String, Any?>(
            "unhandled" to event.isUnhandled,
            "severity" to event.severity.name
          ).apply {
            if (originalError != null) {
              put("exceptionClass", originalError.javaClass.name)
              put("exceptionMessage", originalError.message)
            }
          },
          BreadcrumbType.MANUAL
        )
      }
      logExtraMetadata(event)

      // Feature-flag changes are pushed to the client while an error is being built, so the report
      // carries the flag state at the moment of failure; with no observer yet (before scope entry)
      // nothing is flushed.
      val unreportedFlagUpdates = flagsObserver?.flushUnreporedFlagUpdates().orEmpty()
      unreportedFlagUpdates.forEach {
        when (it) {
          is BugsnagFlagUpdate.AddFlag -> bugsnagClient.addFeatureFlag(it.flagName, it.flagValue)
          is BugsnagFlagUpdate.RemoveFlag -> bugsnagClient.clearFeatureFlag(it.flagName)
        }
      }
      true
    }

    // Stays "false" until the main looper runs the posted task, so a crash during startup, before
    // the main thread has processed any message, reports app_ready as false.
    staticCrashMetadata[APP, "app_ready"] = "false"
    mainHandler.post {
      staticCrashMetadata[APP, "app_ready"] = "true"
    }
  }

  /**
   * False when Bugsnag has no record of the previous run.
   */
  override val processRebirthAfterCrash: Boolean
    get() = bugsnagClient.lastRunInfo?.crashed ?: false

  override fun remoteJavaCrashFromBran(throwable: Throwable) {
    bugsnagAsyncLoggingExecutor.execute {
      logcat { "Remote crash from Bran, throwable =\n${throwable.asLog()}" }
      bugsnagClient.notify(throwable) { event ->
        event.isUnhandled = true
        event.severity = Severity.ERROR
        // Attach the additional metadata to the crash
        event.addMetadata("DEVICE", mapOf("is_buyer_crash" to true))
        true
      }
    }
  }

  /**
   * Hands the (possibly mapped) throwable to Bugsnag's uncaught exception handler for [thread].
   */
  override fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (Throwable) -> Throwable
  ) {
    // A mapper that throws must not stop the crash from being reported; its own stack trace is
    // kept and the unmapped throwable is sent.
    val crashThrowable = try {
      throwableMapper(throwable)
    } catch (anyThrowable: Throwable) { // map our throwable to a nicer view for Bugsnag
      staticCrashMetadata[MISC, "failedMapping"] = Logs.getStackTraceString(anyThrowable) // log the stacktrace of our mapping
      // map could not be performed, returns the original throwable
      throwable
    }

    // If the throwable we're going to send to Bugsnag is different from the one we originally got
    // Log the first one with all of its metadata in separate metadata
    if (crashThrowable !== throwable) {
      staticCrashMetadata[MISC, "realStacktrace"] = Logs.getStackTraceString(throwable)
    }

    // Passed straight to Bugsnag's handler on the calling thread, so the report is written before
    // this method returns.
    bugsnagExceptionHandler.uncaughtException(thread, crashThrowable)
  }

  override fun setUserIdentifier(token: String) {
    bugsnagClient.setUser(token, null, null)
  }

  override fun getBreadcrumbs(): List<String> {
    // Built per call because SimpleDateFormat is not thread-safe; timestamps look like 04-05
    // 11:22:33.123.
    val df = SimpleDateFormat(LOGCAT_TIMESTAMP_FORMAT, Locale.getDefault())
    return bugsnagClient.breadcrumbs.map { breadcrumb ->
      with(breadcrumb) {
        val metaData = metadata

        df.format(timestamp).let {
          // Breadcrumbs without metadata print as "timestamp  message"; otherwise entries are
          // appended as "key: value" joined by commas.
          if (!metaData.isNullOrEmpty()) {
            val metaDataString = metaData.map { entry ->
              "${entry.key}: ${entry.value}"
            }.joinToString(", ")

            "$it  $message ($metaDataString)"
          } else {
            "$it  $message"
          }
        }
      }
    }
  }

  override fun logBreadcrumb(
    message: String,
    metadata: Map<String, String>
  ) {
    // Logcat and Bugsnag writes share one single-thread executor, so breadcrumbs keep the order in
    // which they were logged.
    bugsnagAsyncLoggingExecutor.execute {
      // Duplicate the breadcrumbs in Logcat as well
      logcat(tag = "Breadcrumb") { message }
      if (metadata.isNotEmpty()) {
        metadata.forEach { (name, value) ->
          logcat(tag = "Breadcrumb") { "    $name: $value" }
        }
        bugsnagClient.leaveBreadcrumb(message, metadata, BreadcrumbType.MANUAL)
      } else {
        bugsnagClient.leaveBreadcrumb(message)
      }
    }
  }

  override fun warningThrowable(throwable: Throwable) {
    bugsnagAsyncLoggingExecutor.execute {
      logcat(ERROR) { "Warning Throwable\n${throwable.asLog()}" }
      bugsnagClient.notify(throwable) { event ->
        event.severity = Severity.WARNING
        true
      }
    }
  }

  override fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: CrashMetadata.Client
  ) {
    bugsnagAsyncLoggingExecutor.execute {
      // The metadata is gathered once into a text block for logcat and then again per event, so
      // the client's logCrashMetadata is called twice per warning.
      logcat {
        val metadataAppender = StringBuilder()
        client.logCrashMetadata(
          throwable,
          object : CrashMetadata {
            override fun set(
              tab: CrashMetadata.Tab,
              key: String,
              value: String
            ) {
              metadataAppender.append("${tab.name} - $key: $value\n")
            }

            override fun set(
              tab: CrashMetadata.Tab,
              key: String,
              value: List<String>
            ) {
              metadataAppender.append("${tab.name} - $key: $value\n")
            }
          }
        )
        "Warning Throwable with metadata:\n$metadataAppender\nthrowable =\n ${throwable.asLog()}"
      }
      bugsnagClient.notify(throwable) { event ->
        // get metadata from the client
        client.logCrashMetadata(throwable, PerEventCrashMetadata(event))
        event.severity = Severity.WARNING
        true
      }
    }
  }

  /**
   * Static code to log some of the most important/valuable non-injected data points
   * for debugging crashes.
   *
   * @param event Triggered in different threads and asynchronously within the crash reporting code
   */
  private fun logExtraMetadata(event: Event) {
    val originalError = event.originalError

    // Potential for infinite crash/exception if there's a bug inside NonInjectedCrashMetadata.
    // Generally avoid logging extra metadata twice.
    if (originalError != null && originalError.message != EXCEPTION_IN_METADATA_LOG) {
      val crashMetadata = PerEventCrashMetadata(event)
      try {
        NonInjectedCrashMetadata.logNonInjectedDynamicInfo(crashMetadata, application)

        // Read the volatile field once so a concurrent onExitScope setting it to null cannot cause
        // a null dereference mid-iteration.
        val crashMetadataClientsSnapshot = crashMetadataClients
        crashMetadataClientsSnapshot?.forEach {
          it.logCrashMetadata(originalError, crashMetadata)
        }
      } catch (throwable: Throwable) {
        // Catch all because we don't care what type exceptions
        // this can catch. Exceptions here might get swallowed,
        // so they are reported to Bugsnag as a warning
        val exceptionAppender = RuntimeException(
          EXCEPTION_IN_METADATA_LOG,
          throwable
        )
        // The failure is wrapped rather than rethrown so the original event is still delivered
        // with whatever metadata was added before the exception.
        bugsnagClient.notify(exceptionAppender) { logThrowableEvent ->
          logThrowableEvent.severity = Severity.WARNING
          true
        }
      }
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    val component = scope.component<Component>()
    crashMetadataClients = component.crashMetadataClients
    flagsObserver = component.flagsObserver
    staticCrashMetadata[MISC, IS_INJECTED] = "true"

    val statefulConsentStatus = component.consentStatus
    val hasStrictlyNecessaryConsent =
      statefulConsentStatus.hasConsent(ConsentCategory.STRICTLY_NECESSARY)

    val hasPerfAnalyticsConsent =
      statefulConsentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS)

    // Errors and breadcrumbs are reported until the consent status says otherwise.
    val hasConsentToLogCrashes = AtomicBoolean(true)

    hasPerfAnalyticsConsent
      .asObservable()
      .subscribe { canLog ->
        bugsnagClient.addMetadata(APP.tabName(), "sqCanLogAnalytics", canLog)
      }
      .also(scope::disposeOnExit)

    hasStrictlyNecessaryConsent.asObservable()
        .subscribe { canSaveCrashes -> hasConsentToLogCrashes.set(canSaveCrashes) }
        .also(scope::disposeOnExit)

    val flagUpdates = component.flagsObserver.flagUpdates
    val serialComputationContext = component.serialComputationContext
    // Flags left from a previous scope are cleared before the new flow replays current values, so
    // removed flags do not linger on reports.
    bugsnagClient.clearFeatureFlags()
    // Updates are applied on the serial context so add and remove calls keep their emission order.
    scope.asCoroutineScope().launch(context = serialComputationContext) {
      flagUpdates.onEach {
        when (it) {
          is BugsnagFlagUpdate.AddFlag -> {
            bugsnagClient.addFeatureFlag(it.flagName, it.flagValue)
          }
          is BugsnagFlagUpdate.RemoveFlag -> {
            bugsnagClient.clearFeatureFlag(it.flagName)
          }
        }
      }.collect()
    }

    // Registered after the consent subscriptions; returning false drops the error, so until the
    // strictly-necessary status emits, the initial true keeps reporting on.
    bugsnagClient.addOnError { hasConsentToLogCrashes.get() }
    bugsnagClient.addOnBreadcrumb { hasConsentToLogCrashes.get() }
  }

  override fun onExitScope() {
    // Later errors skip per-client metadata; the flags observer is kept, so flag flushing still
    // works after exit.
    crashMetadataClients = null
  }

  companion object {
    /** Example: `04-05 11:22:33.123` */
    private const val LOGCAT_TIMESTAMP_FORMAT = "MM-dd HH:mm:ss.SSS"
    // Message of the exception reported when logging metadata fails; checked in [logExtraMetadata]
    // so that such reports don't log extra metadata again
    private const val EXCEPTION_IN_METADATA_LOG = "Exception when logging metadata"
    private const val IS_INJECTED = "isInjected"
    const val IS_SUPERPOS = "isSuperPos"
  }

  /** Dependencies available once the scope is entered. */
  interface Component {
    val crashMetadataClients: Set<CrashMetadata.Client>

    @get:SerialComputation
    val serialComputationContext: CoroutineContext

    val consentStatus: StatefulConsentStatus

    val flagsObserver: BugsnagFlagsObserver
  }

  private class PerEventCrashMetadata(private val event: Event) : CrashMetadata {
    override fun set(
      tab: CrashMetadata.Tab,
      key: String,
      value: String
    ) {
      event.addMetadata(tab.tabName(), key, value)
    }

    override fun set(
      tab: CrashMetadata.Tab,
      key: String,
      value: List<String>
    ) {
      event.addMetadata(tab.tabName(), key, value)
    }
  }
}
