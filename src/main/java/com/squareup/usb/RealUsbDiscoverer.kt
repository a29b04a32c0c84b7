/*
 * Tracks USB devices from vendors that have a registered DeviceListener and tells those listeners
 * as devices gain or lose permission. start() registers a permission broadcast receiver and posts
 * a search on the main thread; the search diffs the devices now present against the tracked list,
 * reports removed ones as unavailable, and asks the system for permission on new ones.
 * PermissionReceiver then reports granted devices as available and adds them to usbDevices. stop()
 * unregisters the receiver and reports every tracked device as unavailable, and stopDelayed()
 * defers that by five seconds so a quick start() can cancel it. A non-empty broadcastReceivers set
 * serves as the started state.
 */
package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.executor.MainThread
import com.squareup.util.Contexts
import com.squareup.util.PendingIntents
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUsbDiscoverer @Inject constructor(
  private val context: Application,
  private val usbManager: UsbManager,
  private val mainThread: MainThread
) : UsbDiscoverer {
  /**
   * Five seconds (5 * 1000 ms) pass between stopDelayed() and the actual stop().
   */
  private val DELAYED_STOP_DELAY_TIME_MS = 5 * 1000L
  /**
   * The permission PendingIntent and the receiver's IntentFilter both use this action, so the
   * system's answer reaches PermissionReceiver.
   */
  private val PERMISSION_ACTION = PermissionReceiver::class.java.name + ".PERMISSION"

  /**
   * Held as single instances so mainThread.cancel removes exactly the runnables that were
   * scheduled.
   */
  private val DELAYED_STOP_RUNNABLE = Runnable { stop() }

  private val SEARCH_RUNNABLE = Runnable { searchForUsbDevices() }

  private val usbDevicesChanged = PublishRelay.create<List<UsbDevice>>()
  override fun usbDevicesChanged(): Observable<List<UsbDevice>> {
    // distinctUntilChanged drops a list equal to the previous one, so repeated scans of the same
    // devices emit once; hide() keeps callers from pushing into the relay.
    return usbDevicesChanged.distinctUntilChanged().hide()
  }

  private val usbDeviceChangedEvent = PublishRelay.create<UsbDevicesChangedEvent>()
  override fun usbDeviceChangedEvent(): Observable<UsbDevicesChangedEvent> {
    return usbDeviceChangedEvent.hide()
  }

  /**
   * Keyed by vendor ID, so a second listener for the same vendor replaces the first; the keys also
   * decide which vendors a search looks for.
   */
  private val deviceListeners = LinkedHashMap<Int, DeviceListener>()
  private val broadcastReceivers = LinkedHashSet<BroadcastReceiver>()
  /**
   * Copy-on-write, so an iteration sees a snapshot even if entries are added or removed meanwhile.
   */
  private val usbDevices = CopyOnWriteArrayList<UsbDeviceInfo>()

  /**
   * Cancelling a pending delayed stop first keeps a start() within five seconds of stopDelayed()
   * from being undone.
   */
  override fun start() {
    mainThread.cancel(DELAYED_STOP_RUNNABLE)
    attachBroadcastReceivers()
    scheduleSearchForUsbDevices()
  }

  /**
   * Drops any queued search so no new permission requests go out while the stop is pending.
   */
  override fun stopDelayed() {
    mainThread.cancel(SEARCH_RUNNABLE)
    mainThread.executeDelayed(
        DELAYED_STOP_RUNNABLE,
        DELAYED_STOP_DELAY_TIME_MS
    )
  }

  /**
   * Each tracked device is reported unavailable before the list is cleared; one whose vendor
   * listener was already removed is dropped without notice.
   */
  override fun stop() {
    removeBroadcastReceivers()
    usbDevices.forEach {
      getDeviceListener(it.vendorId)?.deviceUnavailable(it)
    }
    usbDevices.clear()
  }

  override fun setDeviceListenerForVendorId(
    vendorId: Int,
    deviceListener: DeviceListener
  ) {
    deviceListeners[vendorId] = deviceListener
    // Searches only when started; otherwise the next start() finds this vendor's devices.
    if (broadcastReceivers.isNotEmpty()) {
      scheduleSearchForUsbDevices()
    }
  }

  /**
   * The vendor's tracked devices stay in usbDevices until the next search, which no longer looks
   * for that vendor and drops them without notifying anyone.
   */
  override fun removeDeviceListenerForVendorId(vendorId: Int) {
    deviceListeners.remove(vendorId)
  }

  /**
   * Emits the full current device list, of any vendor, at once, then posts the diff-and-request
   * search to run later on the main thread.
   */
  override fun scheduleSearchForUsbDevices() {
    usbDevicesChanged.accept(usbManager.getDeviceList().values.toList())
    mainThread.post(SEARCH_RUNNABLE)
  }

  private fun searchForUsbDevices() {
    // Returns early when stopped, since without the receiver no permission answer could be
    // handled.
    if (broadcastReceivers.isEmpty()) {
      return
    }
    val devicesAvailable = deviceListeners.keys.flatMap { findDevices(it) }

    // Drop devices no longer available
    val removedDevices = usbDevices - devicesAvailable

    // Both differences compare by UsbDeviceInfo equality, the same way the receiver matches an
    // entry built with a connection against one built without.
    for (device in removedDevices) {
      getDeviceListener(device.vendorId)?.deviceUnavailable(device)
      usbDevices.remove(device)
    }

    // Request permission for new devices
    val newDevices = devicesAvailable - usbDevices

    // New devices join usbDevices only when a grant arrives, so one still awaiting an answer is
    // requested again on every search.
    for (device in newDevices) {
      requestPermission(device)
    }
  }

  /**
   * Reads the system list on each call, so a search over three vendors reads it three times.
   */
  private fun findDevices(vendorId: Int): List<UsbDeviceInfo> =
    usbManager.getDeviceList().values
        .filter { it.vendorId == vendorId }
        .map { it.toDeviceInfoBeforePermission() }

  /**
   * Adds without notifying listeners or checking for duplicates.
   */
  internal fun addDevice(usbDeviceInfo: UsbDeviceInfo) {
    usbDevices.add(usbDeviceInfo)
  }

  private fun requestPermission(device: UsbDeviceInfo) {
    // setPackage limits the broadcast to this app's own package.
    val intent = Intent(PERMISSION_ACTION).setPackage(context.packageName)

    val usbDevice = device.usbDevice
    // Request code 0 with the same intent gives every request the same PendingIntent; the mutable
    // flag lets the system add the device and grant extras the receiver reads.
    val mutablePendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntents.FLAG_MUTABLE_SUPPORT
    )
    usbManager.requestPermission(usbDevice, mutablePendingIntent)
  }

  private fun attachBroadcastReceivers() {
    // A second start() while registered adds no receiver.
    if (broadcastReceivers.isNotEmpty()) return

    val permissionReceiver = PermissionReceiver()
    Contexts.safeRegisterReceiver(
        context,
        permissionReceiver,
        IntentFilter(PERMISSION_ACTION)
    )

    broadcastReceivers.add(permissionReceiver)
  }

  private fun removeBroadcastReceivers() {
    for (receiver in broadcastReceivers) {
      context.unregisterReceiver(receiver)
    }
    // Emptying the set also marks the discoverer stopped, so pending searches return early.
    broadcastReceivers.clear()
  }

  /**
   * Null when the broadcast has no device extra; onReceive then ignores it.
   */
  private fun getDevice(intent: Intent): UsbDevice? =
    intent.getParcelableExtra<UsbDevice>(android.hardware.usb.UsbManager.EXTRA_DEVICE)

  private fun getDeviceListener(vendorId: Int): DeviceListener? = deviceListeners[vendorId]

  /**
   * Only pushes the attached flag to subscribers; no tracked state changes.
   */
  internal fun postUsbDeviceChangedEvent(attached: Boolean) {
    usbDeviceChangedEvent.accept(UsbDevicesChangedEvent(attached))
  }

  /**
   * Receives the system's permission answer for each requestPermission call.
   */
  inner class PermissionReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      val device = getDevice(intent)
      device?.let {
        val vendorId = it.vendorId
        // Answers for vendors with no current listener are ignored.
        val deviceListener = getDeviceListener(vendorId) ?: return@let
        val deviceInfoWithNoConnection = it.toDeviceInfoBeforePermission()
        // A missing grant extra counts as denied.
        if (intent.getBooleanExtra(android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
          // Skips devices already tracked so a repeated grant does not notify twice; the stored
          // entry is the connected form from toDeviceInfo.
          if (!usbDevices.contains(deviceInfoWithNoConnection)) {
            val deviceInfoWithConnection = it.toDeviceInfo()
            deviceListener.deviceAvailable(deviceInfoWithConnection)
            usbDevices.add(deviceInfoWithConnection)
          }
        } else {
          // A denial only notifies when the device was already tracked; the entry is then removed
          // from usbDevices.
          if (usbDevices.contains(deviceInfoWithNoConnection)) {
            deviceListener.deviceUnavailable(deviceInfoWithNoConnection)
            usbDevices.remove(deviceInfoWithNoConnection)
          }
        }
      }
    }
  }
}
