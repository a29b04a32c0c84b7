/*
 * Writes diagnostic key/value pairs into a CrashMetadata under the DEVICE, APP, USER and MISC
 * tabs, drawing only on the Application, platform APIs and a PosBuild rather than injected
 * objects. logNonInjectedDynamicInfo records values that can change during the process: directory
 * writability, uptime, permission grants and install source. logNonInjectedStaticInfo records
 * values fixed for the process: build fields, user serial number, device build fields, WebView
 * version and process id. Both only write entries, keep no state between calls and do not depend
 * on each other, and keys are literals or the private constants at the bottom.
 */
package com.squareup.log

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.os.UserManager
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.DEVICE
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashMetadata.Tab.USER
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.PosBuild

/**
 * Crash metadata which is not provided by way of injection.
 */
object NonInjectedCrashMetadata {

  /** Logs metadata that can change while the process is running. */
  fun logNonInjectedDynamicInfo(metadata: CrashMetadata, application: Application) {
    // Log whether the app files and data directories are writeable.
    val filesDir = application.filesDir
    metadata[DEVICE, APP_FILES_DIR] = "${filesDir.absolutePath} writeable? ${filesDir.canWrite()}"
    val envDataDir = Environment.getDataDirectory()
    // When Environment.getDataDirectory returns null the entry reads "[unavailable]" instead of a
    // path and flag, so the key is written either way.
    metadata[DEVICE, ENV_DATA_DIR] = "${
      if (envDataDir != null) {
        "${envDataDir.absolutePath} writeable? ${envDataDir.canWrite()}"
      } else {
        "[unavailable]"
      }
    }"

    // Milliseconds since boot, not counting deep sleep, as a decimal string.
    metadata[DEVICE, "uptimeMillis"] = SystemClock.uptimeMillis().toString()
    val permsGranted = mutableListOf<String>()
    val permsNotGranted = mutableListOf<String>()
    // Each SystemPermission entry lands in exactly one of the two lists, by hasPermission, with
    // its prefix trimmed.
    SystemPermission.entries.forEach {
      val perms = listOf(it.permissionName.trimPermissionName())
      if (it.hasPermission(application)) {
        permsGranted.addAll(perms)
      } else {
        permsNotGranted.addAll(perms)
      }
    }
    // ACCESS_COARSE_LOCATION is checked separately from the SystemPermission entries.
    if (SystemPermission.isGranted(application, ACCESS_COARSE_LOCATION)) {
      permsGranted.add(ACCESS_COARSE_LOCATION.trimPermissionName())
    } else {
      permsNotGranted.add(ACCESS_COARSE_LOCATION.trimPermissionName())
    }
    // List.toString gives the bracketed form, for example "[CAMERA, RECORD_AUDIO]", and an empty
    // list gives "[]".
    metadata[APP, "permsGranted"] = permsGranted.toString()
    metadata[APP, "permsNotGranted"] = permsNotGranted.toString()

    /**
     * [PackageManager.getInstallerPackageName] is deprecated,
     * but [PackageManager.getInstallSourceInfo] was not added until API 30.
     */
    var installSource = INSTALL_SOURCE_UNKNOWN
    val packageManager = application.packageManager
    val packageName = application.packageName
    try {
      // API 30 and newer read installingPackageName from the install source info, older versions
      // use the deprecated getter; a null from either maps to "unknown".
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val sourceInfo = packageManager.getInstallSourceInfo(packageName)
        installSource = sourceInfo.installingPackageName ?: INSTALL_SOURCE_UNKNOWN
      } else {
        @Suppress("DEPRECATION") val sourceInfo = packageManager.getInstallerPackageName(packageName)
        installSource = sourceInfo ?: INSTALL_SOURCE_UNKNOWN
      }
    } catch (ignored: IllegalArgumentException) {
      // The installer name is optional; keep the unknown value.
    } catch (ignored: PackageManager.NameNotFoundException) {
      // The installer name is optional; keep the unknown value.
    }
    // Written on every path, so a failed or null lookup still leaves the entry as "unknown".
    metadata[APP, INSTALL_SOURCE_NAME] = installSource
  }

  /** Logs metadata that stays the same while the process is running. */
  fun logNonInjectedStaticInfo(
    metadata: CrashMetadata,
    application: Application,
    posBuild: PosBuild
  ) {
    metadata[MISC, BUILD_SHA] = posBuild.gitSha
    metadata[MISC, "registerVersionName"] = posBuild.registerVersionName
    // Converted because every metadata value here is a String.
    metadata[MISC, "registerVersionCode"] = posBuild.registerVersionCode.toString()
    metadata[MISC, "r8Version"] = posBuild.r8Version

    val userHandle = Process.myUserHandle()
    // The cast is nullable, and a null manager falls into the "[unavailable - missing user or
    // manager]" branch.
    val userManager = application.getSystemService(Context.USER_SERVICE) as UserManager?
    val userId = try {
      if (userHandle != null && userManager != null) {
        userManager.getSerialNumberForUser(userHandle).toString()
      } else {
        "[unavailable - missing user or manager]"
      }
    } catch (t: Throwable) {
      "[unavailable - getSerialNumberForUser threw $t]"
    }
    metadata[USER, USER_SERIAL_NUMBER] = userId

    // All of these are static for the lifetime of the process.
    for ((type, name, value) in listOf(
        Triple(DEVICE, "cpu", Build.CPU_ABI),
        Triple(DEVICE, "brand", Build.BRAND),
        Triple(DEVICE, "tags", Build.TAGS),
        Triple(DEVICE, "chromiumVersion", getChromiumVersion()),
        Triple(MISC, "processUniqueId", ProcessUniqueId.uniqueId)
    )) {
      metadata[type, name] = value
    }
  }

  /**
   * Below API 26 (O) the WebView package lookup is not called and "Not available" is used, as it
   * is when the helper returns null.
   */
  private fun getChromiumVersion(): String = if (SDK_INT < O) {
    NA
  } else {
    WebViewSdk26Helper.getCurrentWebViewPackageVersionName() ?: NA
  }

  private fun String.trimPermissionName(): String {
    // Drops a fixed 19 characters, the length of "android.permission.", so
    // "android.permission.CAMERA" becomes "CAMERA"; the prefix itself is not checked.
    return substring(PERMISSION_PREFIX_LENGTH)
  }

  private const val PERMISSION_PREFIX_LENGTH = "android.permission.".length

  private const val USER_SERIAL_NUMBER = "userSerialNumber"
  private const val BUILD_SHA = "buildSha"

  private const val NA = "Not available"
  private const val INSTALL_SOURCE_UNKNOWN = "unknown"
  private const val INSTALL_SOURCE_NAME = "installSource"

  private const val APP_FILES_DIR = "dirAppFiles"
  private const val ENV_DATA_DIR = "dirEnvData"
}
