package com.squareup.cdp

import android.os.Build
import kotlin.LazyThreadSafetyMode

/**
 * Data class which encapsulates the build's environment and status.
 *
 *   id is the build ID of the system.
 *   releaseVersion is the user-visible Android release version of the system.
 *   The remaining fields describe the device model and hardware configuration.
 *
 * The values of the running system are created lazily once, as the BuildInfo.SYSTEM
 */
internal data class BuildInfo(
  val id: String,
  val releaseVersion: String,
  val brand: String,
  val manufacturer: String,
  val model: String,
  val device: String,
  val product: String,
  val supportedAbis: List<String>
) {
  companion object {
    /**
     * PUBLICATION mode lets several threads build the value at the same time, but all readers end
     * up with the first published instance. Build fields are fixed per process, so duplicates are
     * equal.
     */
    val SYSTEM: BuildInfo by lazy(LazyThreadSafetyMode.PUBLICATION) {
      BuildInfo(
        id = Build.ID,
        releaseVersion = Build.VERSION.RELEASE,
        brand = Build.BRAND,
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        device = Build.DEVICE,
        product = Build.PRODUCT,
        supportedAbis = supportedAbis(),
      )
    }

    private fun supportedAbis(): List<String> {
      // The list wraps the platform array rather than copying it, keeping the order the device
      // reports.
      return Build.SUPPORTED_ABIS.asList()
    }
  }
}
