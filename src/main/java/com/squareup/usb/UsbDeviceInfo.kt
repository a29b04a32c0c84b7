/*
 * Pairs a USB device with the identifying values read from it. Equality and hashing cover the
 * names and ids, so two records with the same names and ids compare equal.
 */
package com.squareup.usb

import android.hardware.usb.UsbDevice

/**
 * Contains USB device information.
 */
data class UsbDeviceInfo(
  val usbDevice: UsbDevice,
  val deviceName: String?,
  val manufacturerName: String?,
  val productName: String?,
  val serialNumber: String?,
  val productId: Int,
  val vendorId: Int
) {
  // Equality ignores the device object and the serial number.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as UsbDeviceInfo

    if (deviceName != other.deviceName) return false
    if (manufacturerName != other.manufacturerName) return false
    if (productName != other.productName) return false
    if (productId != other.productId) return false
    return vendorId == other.vendorId
  }

  override fun hashCode(): Int {
    // Hashes exactly the fields that equals compares, so equal records get equal hashes, and a
    // null string adds 0.
    var result = deviceName?.hashCode() ?: 0
    result = 31 * result + (manufacturerName?.hashCode() ?: 0)
    result = 31 * result + (productName?.hashCode() ?: 0)
    result = 31 * result + productId
    result = 31 * result + vendorId
    return result
  }
}
