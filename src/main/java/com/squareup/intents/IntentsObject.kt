/*
 * @JvmStatic turns each forwarder into a real static method on Intents, so Java calls need no
 * INSTANCE. The first parameter becomes the receiver of the extension it forwards to, and results,
 * nulls and exceptions are whatever that function gives.
 */
package com.squareup.intents

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.net.Uri
import android.net.Uri.fromParts
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_DATE_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.provider.Settings.ACTION_NFC_SETTINGS
import android.provider.Settings.ACTION_SETTINGS
import com.squareup.util.TaskLock

/**
 * The functions of Intents.kt, called as `Intents.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Intents {
  @JvmStatic fun getAppSettingsIntent(receiver: Context): Intent =
    receiver.getAppSettingsIntent()

  /**
   * Calls the package-level function by its full name: an unqualified getPackageName(intent)
   * inside this object would resolve to this member and call itself forever.
   */
  @JvmStatic fun getPackageName(intent: Intent): String? =
    com.squareup.intents.getPackageName(intent)

  @JvmStatic fun hasLinkableAppToUri(receiver: Context, uri: Uri?): Boolean =
    receiver.hasLinkableAppToUri(uri)

  @JvmStatic fun isIntentAvailable(receiver: Context, intent: Intent): Boolean =
    receiver.isIntentAvailable(intent)

  /**
   * Shares its name with the overload above; the JVM tells them apart by parameter types, here an
   * Intent receiver and a PackageManager instead of a Context.
   */
  @JvmStatic fun isIntentAvailable(receiver: Intent, packageManager: PackageManager): Boolean =
    receiver.isIntentAvailable(packageManager)

  @JvmStatic fun launchNfcSetting(receiver: Context) =
    receiver.launchNfcSetting()

  @JvmStatic fun showLocationSettings(receiver: Context) =
    receiver.showLocationSettings()
}
