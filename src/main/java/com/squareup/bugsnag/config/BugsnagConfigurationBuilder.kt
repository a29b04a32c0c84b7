package com.squareup.bugsnag.config

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlin.jvm.JvmStatic
import shadow.com.bugsnag.android.BugsnagExitInfoPlugin
import shadow.com.bugsnag.android.Configuration
import shadow.com.bugsnag.android.Event
import shadow.com.bugsnag.android.ExitInfoPluginConfiguration

/**
 * Builder methods for Bugsnag config instances.
 */
object BugsnagConfigurationBuilder {
  /**
   * Constructs a bugsnag [Configuration] with API key retrieved from application info meta
   * data.
   *
   * @param application app instance
   * @return bugsnag config instance
   * @throws IllegalStateException if [BUGSNAG_METADATA_API_KEY] is absent from the manifest.
   */
  @Suppress("ComplexMethod")
  @JvmStatic fun buildFromManifestSettings(application: Application): Configuration {
    val packageManager = application.packageManager
    val packageName = application.packageName
    val applicationInfo: ApplicationInfo
    applicationInfo = try {
      // Without GET_META_DATA, metaData is not filled in and the key lookups below would fail.
      packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
      throw RuntimeException("Could not use application info to get Bugsnag API key", e)
    }
    // metaData is null when the manifest declares no meta-data at all, and this line would then
    // throw before the checkNotNull message is reached.
    val apiKey = applicationInfo.metaData.getString(BUGSNAG_METADATA_API_KEY)
    checkNotNull(apiKey) {
      "Did you forget to add a value for com.bugsnag.android.square.API_KEY in your Manifest?"
    }
    // A missing entry reads as false, which leaves the app-project defaults in place.
    val configureForSquareSdks =
      applicationInfo.metaData.getBoolean(CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS)
    val configuration = Configuration(apiKey)

    // Don't send bugsnag things outside of release.
    if ("Square" == Build.MANUFACTURER) {
      if ("user" == Build.TYPE) {
        if (Build.TAGS.contains("user_test")) {
          configuration.releaseStage = "development"
        }
      } else {
        configuration.releaseStage = "development"
      }
    }

    configuration.addOnError { event: Event ->
      val error = if (event.errors.isNotEmpty()) event.errors[0] else null
      if (error != null) {
        val firstFrame =
          if (error.stacktrace.isNotEmpty()) error.stacktrace[0] else null
        if (firstFrame != null) {
          val secondFrame =
            if (error.stacktrace.size > 1) error.stacktrace[1] else null
          if (secondFrame != null) {
            // The ANR rule needs at least two frames. If the error list or the stack trace is
            // empty, the event keeps its default grouping.
            if (error.errorClass == "ANR" && firstFrame.method == "syscall") {
              // For ANRs stuck in `syscall`, group by the calling frame instead.
              event.groupingHash = secondFrame.file + ":" + secondFrame.method
            }
          }
        }
      }
      // Returning true keeps the event, so the callback never drops a report.
      true
    }

    // Keep a deeper history of breadcrumbs.
    configuration.maxBreadcrumbs = 500
    // When configured for Square SDKs, native crashes and ANRs are left to the parent app.
    val enabledErrorTypes = configuration.enabledErrorTypes
    // Uncaught exceptions are never reported automatically, whatever the SDK setting.
    enabledErrorTypes.unhandledExceptions = false
    enabledErrorTypes.ndkCrashes = !configureForSquareSdks
    enabledErrorTypes.anrs = !configureForSquareSdks
    // Configure bugsnag for square SDKs.
    if (configureForSquareSdks) {
      // The version of the SDK being configured against bugsnag.
      configuration.appVersion = applicationInfo.metaData.getString(BUGSNAG_SDK_VERSION_NAME)
      // getInt returns 0 when the entry is missing.
      configuration.versionCode = applicationInfo.metaData.getInt(BUGSNAG_SDK_VERSION_CODE)
      // Cache to a separate directory to avoid collisions with the parent app.
      configuration.persistenceDirectory = File(application.cacheDir, "bugsnag-square")
      // Disables the bugsnag logger.
      configuration.logger = null
    }

    // Project packages for accurate stacktrace grouping.
    configuration.projectPackages = setOf("com.squareup")
    // The exit-info plugin reads process exit reasons, which are only available from API 30 (R).
    // It reports open file descriptors but leaves out logcat.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val exitInfoPluginConfiguration = ExitInfoPluginConfiguration()
      exitInfoPluginConfiguration.listOpenFds = true
      exitInfoPluginConfiguration.includeLogcat = false
      configuration.addPlugin(BugsnagExitInfoPlugin(exitInfoPluginConfiguration))
    }
    return configuration
  }
}
