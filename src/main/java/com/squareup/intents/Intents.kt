@file:JvmName("IntentsKt")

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

fun Context.showLocationSettings() = showSettingsPage(this, ACTION_LOCATION_SOURCE_SETTINGS)

fun Context.showDateAndTimeSettings() = showSettingsPage(this, ACTION_DATE_SETTINGS)

/**
 * Launches NFC system settings page. This page allows the user to toggle the enabled/disabled
 * state of the NFC adapter as well as enable/disable "Android Beam".
 */
fun Context.launchNfcSetting() = showSettingsPage(this, ACTION_NFC_SETTINGS)

fun Context.isIntentAvailable(intent: Intent): Boolean = intent.isIntentAvailable(packageManager)

/**
 * Verifies either an app or web browser will handle the provided [uri].
 */
fun Context.hasLinkableAppToUri(uri: Uri?): Boolean {
  return isIntentAvailable(Intent(ACTION_VIEW, uri))
}

fun Intent.isIntentAvailable(packageManager: PackageManager): Boolean {
  // Only activities declaring the default category count, since those are the ones a plain
  // startActivity can launch.
  val specs = MATCH_DEFAULT_ONLY

  val activities = packageManager.queryIntentActivities(this, specs)
  // A single match must be exported or another app cannot start it. With two or more matches any
  // count as available, so the chooser can still open.
  return if (activities.size == 1) {
    activities[0].activityInfo.exported
  } else {
    activities.isNotEmpty()
  }
}

/**
 * Looks for a `package` or `component` in the given `intent` in that order and return an answer.
 * A `package` is most desirable but if not provided then return the
 * `component.packageName` if the `component` is provided.
 *
 * @param intent is the Intent,  possibly with a `package` or a `component`
 * @return the packageName of the `intent` argument or null if no package was found
 */
fun getPackageName(intent: Intent): String? {
  // An empty package string is treated as absent, so the component is checked next.
  intent.getPackage()?.takeIf { it.isNotEmpty() }?.let { return it }
  intent.component?.let { return it.packageName }
  return null
}

fun Context.getAppSettingsIntent(): Intent {
  // Builds a "package:<this app's package>" URI, which the details screen uses to pick which app
  // to show.
  val uri = fromParts("package", packageName, null)
  return Intent(ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
}

/**
 * Convenience method to encapsulate the creation of [IntentFilter] instances.
 */
fun createFilter(vararg actions: String) = IntentFilter().apply {
  actions.forEach { addAction(it) }
}

fun createForegroundIntent(action: String) =
    Intent(action).apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }

private fun showSettingsPage(
  context: Context,
  action: String
) {
  // Falls back to the top-level settings page when the requested screen has no handler, so
  // startActivity never gets an unresolvable intent.
  var intent = Intent(action)
  if (!context.isIntentAvailable(intent)) {
    intent = Intent(ACTION_SETTINGS)
  }

  // The new-document flag is skipped in task lock mode, where opening a separate task is not
  // wanted.
  if (!TaskLock.isInTaskLockMode(context)) {
    intent.addFlags(FLAG_ACTIVITY_NEW_DOCUMENT)
  }
  context.startActivity(intent)
}
