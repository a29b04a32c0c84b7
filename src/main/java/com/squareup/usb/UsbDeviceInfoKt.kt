@file:JvmName("UsbDeviceInfoKt")

package com.squareup.usb

import android.hardware.usb.UsbDevice

/**
 * Creates a UsbDeviceInfo object from a UsbDevice.
 *
 * Should not be called before USB permission has been granted with a UsbManager.
 * @see toDeviceInfoBeforePermission
 */
fun UsbDevice.toDeviceInfo(): UsbDeviceInfo =
  UsbDeviceInfo(
      usbDevice = this,
      deviceName = deviceName,
      manufacturerName = manufacturerName,
      productName = productName,
      serialNumber = serialNumber,
      productId = productId,
      vendorId = vendorId
  )

/**
 * Creates a UsbDeviceInfo object from a UsbDevice.
 *
 * Guaranteed safe to call before USB permission has been granted.
 */
fun UsbDevice.toDeviceInfoBeforePermission(): UsbDeviceInfo =
  UsbDeviceInfo(
      usbDevice = this,
      deviceName = deviceName,
      manufacturerName = manufacturerName,
      productName = productName,
      serialNumber = null,
      productId = productId,
      vendorId = vendorId
  )
