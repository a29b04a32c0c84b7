package com.squareup.util

import android.os.Build

/**
 * Provides information about the current device running this app and whether or not it's an
 * emulator.
 */
public object DeviceInfo {

  /**
   * Best-effort at determining if this app is running on an emulator or simulator.
   */
  public fun isEmulator(): Boolean {
    // Any single match is enough to report an emulator, so a device whose build strings carry one
    // of these markers is treated as an emulator.
    return (
      Build.FINGERPRINT.startsWith("generic") ||
        Build.FINGERPRINT.startsWith("unknown") ||
        Build.MODEL.contains("google_sdk") ||
        Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for x86") ||
        Build.MANUFACTURER.contains("Genymotion") ||
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
        Build.PRODUCT == "google_sdk" || Build.PRODUCT == "sdk_gphone64_arm64" || Build.DEVICE == "emu64a" ||
        IsFloss(Build.PRODUCT)
      )
  }

  /**
   * Matching is case-insensitive because the product name is lowercased first.
   */
  private fun IsFloss(product: String): Boolean {
    // Matches product names with a known prefix and an "avd" or "cf" suffix.
    val prod = product.lowercase()

    return (
      (prod.startsWith("hodor_") && (prod.endsWith("avd") || prod.endsWith("cf"))) ||
        (prod.startsWith("t2_") && (prod.endsWith("avd") || prod.endsWith("cf"))) ||
        (prod.startsWith("t3") && (prod.endsWith("avd") || prod.endsWith("cf"))) ||
        (prod.startsWith("bran_") && (prod.endsWith("avd") || prod.endsWith("cf")))
      )
  }
}
