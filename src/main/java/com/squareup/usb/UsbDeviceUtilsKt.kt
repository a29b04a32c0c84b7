@file:JvmName("UsbDeviceUtilsKt")

package com.squareup.usb

import android.hardware.usb.UsbDevice

const val SQUARE_VENDOR_ID = 0x27a8

val READER_PRODUCT_IDS =
  listOf(
    0xa140,
    0xA130
  )

/**
 * Whether this is a USB device that is a supported Square reader.
 */
fun UsbDevice.isSupportedReader(): Boolean {
  // Both vendor and product must match; any other product from the same vendor is rejected.
  return vendorId == SQUARE_VENDOR_ID && READER_PRODUCT_IDS.contains(productId)
}
