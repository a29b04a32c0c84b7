/*
 * Wraps Android's system USB manager: each method forwards straight to the platform service
 * fetched once at construction, so callers can depend on the UsbManager interface instead of the
 * Android class.
 */
package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation that interacts with android's
 * [UsbManager][android.hardware.usb.UsbManager]. See
 * [com.squareup.usb.UsbManager] for more details.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUsbManager @Inject constructor(context: Application) : UsbManager {
  /**
   * The cast has no null check, so construction throws if the system returns no USB service.
   */
  private val usbManager = context.getSystemService(android.content
      .Context.USB_SERVICE) as android.hardware.usb.UsbManager

  /**
   * Returns the platform's map as given, keyed by device name.
   */
  override fun getDeviceList(): MutableMap<String, UsbDevice> = usbManager.deviceList

  override fun hasPermission(device: UsbDevice): Boolean = usbManager.hasPermission(device)

  override fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
    usbManager.requestPermission(device, pendingIntent)
  }

  /**
   * Null when the device can't be opened, for example without permission.
   */
  override fun openDevice(device: UsbDevice): UsbDeviceConnection? = usbManager.openDevice(device)
}
