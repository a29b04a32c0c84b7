/*
 * A PlayStoreLauncher that reports no Play Store installed, ignores activity lifecycle calls and
 * returns false when asked to launch.
 */
package com.squareup.intents

import android.app.Activity
import javax.inject.Inject

class NoPlayStoreLauncher @Inject constructor() : PlayStoreLauncher {

  override fun isPlayStoreInstalled() = false

  override fun onCreate(activity: Activity) {
  }

  override fun onDestroy(activity: Activity) {
  }

  override fun launchPlayStore() = false
}
