package com.squareup.usb

import android.hardware.usb.UsbDevice
import io.reactivex.Observable

/**
 * A USB device manager. USB Devices are identified by their Vendor ID and Product ID.
 */
interface UsbDiscoverer {
  /**
   * Observable which emits the list of USB devices on USB device connections and disconnections.
   */
  fun usbDevicesChanged(): Observable<List<UsbDevice>>

  /**
   * Emits only whether the change was an attach or a detach, without the device list.
   */
  fun usbDeviceChangedEvent(): Observable<UsbDevicesChangedEvent>

  /**
   * Schedules a search for attached USB devices. Notifications
   * will come through usbDevicesChanged() and usbDeviceChangedEvent().
   */
  fun scheduleSearchForUsbDevices()

  /**
   * Start polling on the list of USB devices.
   */
  fun start()

  /**
   * Stop polling for a list of USB devices.
   */
  fun stop()

  /**
   * Stop polling for a list of USB devices after a delay.
   */
  fun stopDelayed()

  /**
   * Tell this USBDiscoverer to inform a client when any of the USB devices of the
   * given vendor ID attach or detach.
   */
  fun setDeviceListenerForVendorId(
    vendorId: Int,
    deviceListener: DeviceListener
  )

  /**
   * Tell this USBDiscoverer to stop informing any client about when a USB device of the
   * given vendor ID attaches or detaches.
   */
  fun removeDeviceListenerForVendorId(vendorId: Int)
}
