package com.squareup.usb

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.appengine.selection.awaitFirstAppScopeEngineState
import com.squareup.dagger.Components

import kotlinx.coroutines.launch

import mortar.MortarScope

/**
 * An activity that's started when USB device(s) are connected to the terminal.
 *
 * The purpose of this activity is to notify [RealUsbDiscoverer] that a USB devices related
 * event arrived, which will search for connected USB devices.
 *
 * This activity runs for a split-second every time a USB device(s) is
 * connected to the terminal. After that, it immediately finishes.
 */
class UsbAttachedActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Make sure transition animations are not shown on activity launch or finish.
    overridePendingTransition(0, 0)
    // Runs on the activity's lifecycle scope, so the wait is cancelled if the activity is
    // destroyed before an engine appears, and no event is posted.
    lifecycleScope.launch {
      // Wait until an app-scope engine is available.
      val appScopeEngine =
        AppEngineStateReader.fromSystemService().awaitFirstAppScopeEngineState(this@UsbAttachedActivity)
      onDoneInitializing(appScopeEngine.appScope)
    }
  }

  override fun onPause() {
    super.onPause()
    // Make sure no transition animation is shown when the activity finishes.
    overridePendingTransition(0, 0)
  }

  /**
   * Called only after an app-scope engine exists, since the component lookup needs its Mortar
   * scope.
   */
  private fun onDoneInitializing(appScope: MortarScope) {
    val topLevelComponent = Components.component(appScope, UsbAttachedActivity.Component::class.java)
    topLevelComponent.usbDiscoverer.postUsbDevicesChangedEvent()
  }

  /**
   * The search is scheduled before the attached event is posted, and the activity finishes right
   * after so it stays on screen only briefly.
   */
  private fun RealUsbDiscoverer.postUsbDevicesChangedEvent() {
    scheduleSearchForUsbDevices()
    postUsbDeviceChangedEvent(true)
    finish()
  }

  /**
   * Must be implemented by the app-scope component so Components.component can find the
   * discoverer.
   */
  interface Component {
    val usbDiscoverer: RealUsbDiscoverer
  }
}
