/*
 * Creates the SDK's Dagger component and a startup event that describes the host app. The crash
 * reporter is built once per creator and returned by getCrashReporter, while createMpSdkComponent
 * passes its own arguments straight into the generated factory. createInitEvent gathers package,
 * version, install and framework facts from PackageManager, the native library directory and the
 * class loader. It substitutes defaults (-1, "unknown", false) wherever a lookup fails and reports
 * the elapsed uptime since startUptime.
 */
package com.squareup.sdk.mobilepayments

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import com.squareup.crash.CrashReporter
import com.squareup.log.BugsnagCrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule.MpsdkPosBuild

import java.io.File

@VisibleForTesting
internal class MobilePaymentsSdkComponentCreator(application: Application) : ComponentCreator {

  /**
   * Built eagerly in the constructor, so every getCrashReporter call returns this same instance.
   */
  private val crashReporter: CrashReporter = BugsnagCrashReporter(application, MpsdkPosBuild(application), isSuperPos = false)

  override fun getCrashReporter(): CrashReporter = crashReporter

  override fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: CrashReporter,
    appServiceProvider: AppServiceProvider
  ): MobilePaymentsSdkComponent {
    return DaggerMobilePaymentsSdkComponent
      .factory()
      .create(
          application,
          applicationId,
          crashReporter,
          appServiceProvider
      )
  }

  override fun createInitEvent(
    environmentName: String,
    application: Application,
    startUptime: Long
  ): MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent {

    val packageId = application.packageName
    // These defaults remain in the event if the package lookup below fails.
    var versionCode = -1
    var versionName = "unknown"

    val packageManager = application.packageManager
    // A failed lookup leaves packageInfo null and keeps the defaults instead of aborting the
    // event.
    val packageInfo = try {
      packageManager.getPackageInfo(packageId, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    if (packageInfo != null) {
      versionName = packageInfo.versionName ?: versionName
      @Suppress("DEPRECATION") // getLongVersionCode was added in API 28
      versionCode = packageInfo.versionCode
    }

    // If getApplicationInfo throws, every field keeps its default. A SecurityException part way
    // through keeps the values already assigned.
    var minSdkVersion = -1
    var targetSdkVersion = -1
    var applicationArchiveSize = -1L
    var isDebug = false
    try {
      val applicationInfo = packageManager.getApplicationInfo(packageId, 0)
      targetSdkVersion = applicationInfo.targetSdkVersion
      minSdkVersion = applicationInfo.minSdkVersion
      // Masks the flags word with the debuggable bit, so this is true only when that bit is set.
      isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE
      // Size in bytes of the archive at publicSourceDir; File.length gives 0 if the file is
      // missing or unreadable.
      applicationArchiveSize = File(applicationInfo.publicSourceDir).length()
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: SecurityException) {
    }

    // A null installer is reported as "unknown".
    val installerPackageName = packageManager.getInstallerPackageName(application.packageName) ?: "unknown"

    // React Native is detected by a native library file name, Flutter and androidx activity by
    // whether a class loads.
    val hasReactNative = application.containsNativeLibrary("libreactnativejni.so")
    val hasFlutter = hasClass("io.flutter.plugin.common.PluginRegistry")
    val hasComposeActivity = hasClass("androidx.activity.ComponentActivity")
    // Taken after all lookups, so the duration covers the gathering work; for example, startUptime
    // 1000 and finishUptime 1045 give 45 ms.
    val finishUptime = SystemClock.uptimeMillis()

    // The arguments are positional and must follow the event constructor's order; the Int SDK
    // versions are widened to Long.
    return MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent(
        environmentName,
        packageId,
        versionName,
        versionCode,
        applicationArchiveSize,
        targetSdkVersion.toLong(),
        minSdkVersion.toLong(),
        installerPackageName,
        isDebug,
        finishUptime - startUptime,
        hasReactNative,
        hasFlutter,
        hasComposeActivity)
  }

  /**
   * Compares exact file names in the app's native library directory; a null listing or any
   * exception yields false.
   */
  private fun Context.containsNativeLibrary(libraryName: String): Boolean {
    try {
      val nativeLibraries = File(applicationInfo.nativeLibraryDir).list() ?: return false
      for (nativeLibrary in nativeLibraries) {
        if (libraryName == nativeLibrary) {
          return true
        }
      }
    } catch (e: Exception) {
    }
    return false
  }

  @SuppressLint("BadHostInString")
  private fun hasClass(className: String): Boolean {
    try {
      Class.forName(className)
    } catch (e: ClassNotFoundException) {
      return false
    }
    return true
  }
}
