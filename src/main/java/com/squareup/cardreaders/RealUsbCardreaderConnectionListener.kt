/*
 * Reports USB card reader attach and detach events, lists attached readers, and builds a state
 * machine for a reader found in the USB manager's device list. Discovery starts in onEnterScope
 * only after one of two feature flags emits true. At that point this object registers itself with
 * UsbDiscoverer as the listener for a vendor id. deviceAvailable and deviceUnavailable then keep
 * only supported readers and push the device name into one of two relays that callers observe.
 * onExitScope unregisters the listener for that same vendor id.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12
import com.squareup.usb.DeviceListener
import com.squareup.usb.UsbDeviceInfo
import com.squareup.usb.UsbDiscoverer
import com.squareup.usb.UsbManager
import com.squareup.usb.isSupportedReader
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
class RealUsbCardreaderConnectionListener @Inject constructor(
  private val usbDiscoverer: UsbDiscoverer,
  private val features: Features,
  private val usbManager: UsbManager,
  private val stateMachineFactory: UsbHidStateMachine.Factory,
  private val featureFlagsClient: FeatureFlagsClient,
) : DeviceListener, UsbCardreaderConnectionListener, Scoped {

  /**
   * This getter and the next one re-read their flag on every access rather than caching it, so
   * each attachedCardreaders call sees the current value.
   */
  private val tappableBadgesAreEnabled: Boolean
    get() = features.isEnabled(CAN_DISCOVER_AND_CONNECT_TO_USB_R12)

  private val wiredR12IsEnabled: Boolean
    get() = featureFlagsClient.latest(SupportUsbR12OnCots).value

  /**
   * A PublishRelay replays nothing, so subscribers only get events that happen after they
   * subscribe; readers plugged in earlier have to come from attachedCardreaders.
   */
  private val cardreaderAttached = PublishRelay.create<String>()
  private val cardreaderDetached = PublishRelay.create<String>()

  /**
   * hide() exposes the relay as a plain Observable, so callers cannot push events into it.
   */
  override fun onCardreaderAttached(): Observable<String> =
    cardreaderAttached.hide()

  override fun onCardreaderDetached(): Observable<String> =
    cardreaderDetached.hide()

  override fun findReaderStateMachine(
    identifier: CardreaderIdentifier.UsbCardreaderIdentifier
  ): UsbHidStateMachine? =
    usbManager.getDeviceList()[identifier.name]?.let { stateMachineFactory.build(it) }

  override fun attachedCardreaders(): List<String> {
    // Returns an empty list unless at least one of the two flags is on. For example, with both
    // flags off the result is empty even while a supported reader is connected.
    return if (tappableBadgesAreEnabled || wiredR12IsEnabled) {
      usbManager.getDeviceList()
        .filterValues { it.isSupportedReader() }
        .map { it.value.deviceName }
    } else {
      emptyList()
    }
  }

  override fun deviceAvailable(usbDeviceInfo: UsbDeviceInfo) {
    // Devices that are not supported readers are ignored with no log and no event.
    if (usbDeviceInfo.usbDevice.isSupportedReader()) {
      logcat(LogPriority.INFO) { "Device Available, DeviceInfo: $usbDeviceInfo" }
      cardreaderAttached.accept(usbDeviceInfo.deviceName!!)
    }
  }

  override fun deviceUnavailable(usbDeviceInfo: UsbDeviceInfo) {
    if (usbDeviceInfo.usbDevice.isSupportedReader()) {
      logcat(LogPriority.INFO) { "Device Unavailable, DeviceInfo: $usbDeviceInfo" }
      cardreaderDetached.accept(usbDeviceInfo.deviceName!!)
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    // Wait until either flag reports enabled, then start listening for devices.
    scope.asCoroutineScope().launch {
      merge(
        features.latest(CAN_DISCOVER_AND_CONNECT_TO_USB_R12),
        featureFlagsClient.latest(SupportUsbR12OnCots)
      ).first { it }
      // Reached only once the merged flow yields true; first stops collecting at that match, and
      // if neither flag ever emits true this registration never happens.
      usbDiscoverer.setDeviceListenerForVendorId(10152, this@RealUsbCardreaderConnectionListener)
    }
  }

  override fun onExitScope() {
    // Unregisters the same vendor id whether or not the registration in onEnterScope ever ran.
    usbDiscoverer.removeDeviceListenerForVendorId(10152)
  }
}
