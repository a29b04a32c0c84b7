/*
 * Switches the UsbAttachedActivity manifest component on and off to follow whether one of the
 * app's activities is resumed, so a disabled activity cannot be launched by USB-attach events
 * while the app is in the background. Entering the app scope starts a coroutine tied to that scope
 * that collects the resumed-state flow. Each emitted Boolean goes to toggleUsbAttachedActivity,
 * which writes the matching enabled or disabled state to the PackageManager.
 */
package com.squareup.usb

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.ForegroundActivityProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
class UsbAttachedActivityEnabler @Inject constructor(
  private val application: Application,
  private val activityProvider: ForegroundActivityProvider
) : Scoped {

  private val packageManager = application.packageManager

  private fun toggleUsbAttachedActivity(isEnabled: Boolean) {
    val newState = if (isEnabled) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }

    val componentName = ComponentName(
      application.packageName,
      UsbAttachedActivity::class.java.name
    )

    // DONT_KILL_APP keeps the running process alive when the component state changes, and repeated
    // equal values just rewrite the same state.
    packageManager.setComponentEnabledSetting(
      componentName,
      newState,
      PackageManager.DONT_KILL_APP
    )
  }

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      // Keep the activity enabled only while an activity of the app is resumed.
      activityProvider.isActivityResumed().collect {
        toggleUsbAttachedActivity(isEnabled = it)
      }
    }
  }

  override fun onExitScope() {
    // No need to do anything
  }
}
