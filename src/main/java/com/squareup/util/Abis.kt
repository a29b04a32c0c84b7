package com.squareup.util

import android.os.Build

public object Abis {
  /**
   * If possible, this returns the 64-bit CPU ABI of this android device.  In the unlikely case that
   * the device does not support 64-bit ABI's, this returns its 32-bit equivalent.
   *
   * @return returns [Build.SUPPORTED_64_BIT_ABIS][0] if the list is not empty, otherwise
   * [Build.SUPPORTED_ABIS][0], or null when both are empty.
   */
  @JvmStatic
  public fun cpuAbi(): String? {
    // An empty 64-bit list falls through to the general list, so 32-bit devices still report an
    // ABI instead of null.
    val preferredAbi: String? = Build.SUPPORTED_64_BIT_ABIS.elementAtOrNull(0)
      ?: Build.SUPPORTED_ABIS.elementAtOrNull(0)

    return preferredAbi
  }
}
