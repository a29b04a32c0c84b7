/*
 * Enables the UsbDetachedReceiver manifest component only while one of the app's activities is
 * resumed and disables it otherwise, so a disabled receiver gets no detach broadcasts in the
 * background. On entering the app scope it collects the resumed-state flow in a coroutine bound to
 * that scope. toggleUsbDetachedReceiver turns each emitted Boolean into the matching
 * PackageManager component state.
 */
package com.squareup.usb

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.ForegroundActivityProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
class UsbDetachedReceiverEnabler @Inject constructor(
  private val application: Application,
  private val activityProvider: ForegroundActivityProvider
) : Scoped {
  private val packageManager = application.packageManager

  private fun toggleUsbDetachedReceiver(isEnabled: Boolean) {
    val newState = if (isEnabled) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }

    val componentName = ComponentName(
      application.packageName,
      UsbDetachedReceiver::class.java.name
    )
    // Repeated emissions of the same value simply rewrite the same state, and DONT_KILL_APP leaves
    // the running process in place.
    packageManager.setComponentEnabledSetting(
      componentName,
      newState,
      PackageManager.DONT_KILL_APP
    )
  }

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      // Keep the receiver enabled only while an activity of the app is resumed.
      activityProvider.isActivityResumed().collect {
        toggleUsbDetachedReceiver(isEnabled = it)
      }
    }
  }

  override fun onExitScope() {
    // No need to do anything
  }
}
