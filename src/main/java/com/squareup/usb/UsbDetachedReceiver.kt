package com.squareup.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.appengine.selection.awaitFirstAppScopeEngineState
import com.squareup.dagger.Components

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import mortar.MortarScope

/**
 * A [BroadcastReceiver] for "detached" USB events
 * (i.e. when USB device(s) were removed from the terminal).
 *
 * This receiver runs for a split-second every time a USB device is disconnected from
 * the terminal and notifies [RealUsbDiscoverer] that a disconnection event occurred.
 */
class UsbDetachedReceiver : BroadcastReceiver() {

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    // MainScope is not tied to the receiver's lifetime, so this coroutine can keep running after
    // onReceive returns.
    MainScope().launch {
      // Wait until an app-scope engine is available.
      val appScopeEngine =
        AppEngineStateReader.fromSystemService().awaitFirstAppScopeEngineState(this@UsbDetachedReceiver)
      onDoneInitializing(appScopeEngine.appScope)
    }
  }

  /**
   * Called only after an app-scope engine exists, since the component lookup needs its Mortar
   * scope.
   */
  private fun onDoneInitializing(appScope: MortarScope) {
    val topLevelComponent =
      Components.component(appScope, Component::class.java)
    topLevelComponent.usbDiscoverer.postUsbDevicesChangedEvent()
  }

  /**
   * Unlike the attached path, this posts false and there is no activity to finish.
   */
  private fun RealUsbDiscoverer.postUsbDevicesChangedEvent() {
    scheduleSearchForUsbDevices()
    postUsbDeviceChangedEvent(false)
  }

  interface Component {
    val usbDiscoverer: RealUsbDiscoverer
  }
}
