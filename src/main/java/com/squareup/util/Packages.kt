/*
 * Lists known Android package names and checks, through PackageManager, whether they are
 * installed. Each check queries the full installed-application list afresh, with no caching.
 */
package com.squareup.util

import android.content.Context
import android.content.pm.PackageManager

enum class Packages(@JvmField val packageName: String) {
  APPOINTMENTS("com.squareup.apos"),
  BRAN("com.squareup.bran"),
  CAMERA("com.squareup.camera"),
  INVOICES("com.squareup.invoicesapp"),
  OOB("com.squareup.oob"),
  RESTAURANTS("com.squareup.restaurants"),
  RETAIL("com.squareup.retail"),
  SETTINGS("com.squareup.x2settings"),
  SIGNIN("com.squareup.signin"),
  SPOS("com.squareup"),
  STATUSBAR("com.squareup.switcher"),
  T2_DEVICE_TOUR("com.squareup.t2devicetour"),
  T3_DEVICE_TOUR("com.squareup.t3devicetour"),
  TERMINAL_API("com.squareup.terminalapi"),
  X2_DEVICE_TOUR("com.squareup.x2devicetour"),
  KEYBOARD_LATIN("com.android.inputmethod.latin.square"),
  LAUNCHER("com.squareup.squid.launcher"),
  LOCAL_CONNECT("com.squareup.localconnect"),
  SQUID_PUSH("com.squareup.squid.push");

  /** Returns true when [packageName] is installed on the device. */
  fun isInstalled(packageManager: PackageManager): Boolean {
    // The check is linear over every installed application, matching on exact package name.
    return packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .any { it.packageName == packageName }
  }

  /**
   * The companion extension works on any Context rather than on an enum constant.
   */
  companion object {
    /** Returns true when the current app is installed under /data/app/. */
    @JvmStatic fun Context.isInstalledAsDataApp(): Boolean =
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA).any {
          // Here packageName resolves to the Context's own package name, because the companion has
          // no enum instance. A copy installed under another path, such as /system/app/, makes
          // this return false.
          it.packageName == packageName && it.sourceDir.startsWith("/data/app/")
        }
  }
}
