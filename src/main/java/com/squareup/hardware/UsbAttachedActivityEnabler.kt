/*
 * Ties UsbAttachedActivity's enabled state to activity resume and pause by registering for those
 * callbacks only while its Mortar scope is active. Entering the scope registers it and exiting
 * unregisters it, so toggles happen only between those two calls. Each callback rewrites the
 * component's enabled setting through PackageManager: resume sets ENABLED, pause sets DISABLED.
 */
package com.squareup.hardware

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import com.squareup.ActivityListener
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Enables [UsbAttachedActivity] while an activity is resumed and disables it
 * while the activity is paused.
 */
class UsbAttachedActivityEnabler
@Inject constructor(
  private val application: Application,
  private val packageManager: PackageManager,
  private val activityListener: ActivityListener
) : Scoped, ActivityListener.ResumedPausedListener {

  override fun onResume() = toggleUsbAttachedActivity(true)
  override fun onPause() = toggleUsbAttachedActivity(false)
  private fun toggleUsbAttachedActivity(enable: Boolean) {
    val enabledSetting = if (enable) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
    val usbAttachedActivity = ComponentName(application, UsbAttachedActivity::class.java)
    // DONT_KILL_APP keeps the running process alive while the component's state changes.
    packageManager.setComponentEnabledSetting(
        usbAttachedActivity, enabledSetting, PackageManager.DONT_KILL_APP
    )
  }

  override fun onEnterScope(scope: MortarScope) {
    activityListener.registerResumedPausedListener(this)
  }

  override fun onExitScope() {
    activityListener.unregisterResumedPausedListener(this)
  }
}
