/*
 * Collects the device's build identifiers and supported ABIs from android.os.Build into one
 * immutable value, created once on first access to SYSTEM.
 */
package com.squareup.cdp.internal

import android.os.Build
import kotlin.LazyThreadSafetyMode
import kotlin.collections.asList

@Suppress("DEPRECATION")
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
     * Lollipop and later expose the full ordered ABI list; older releases fall back to the two
     * legacy single-ABI fields, which is why deprecation warnings are suppressed.
     */
    private fun supportedAbis() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Build.SUPPORTED_ABIS.asList()
    } else {
      listOf(Build.CPU_ABI, Build.CPU_ABI2)
    }

    /**
     * PUBLICATION mode may let concurrent first readers each build an instance, but only the first
     * stored value is returned from then on.
     */
    val SYSTEM by lazy(LazyThreadSafetyMode.PUBLICATION) {
      BuildInfo(
        id = Build.ID,
        releaseVersion = Build.VERSION.RELEASE,
        brand = Build.BRAND,
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        device = Build.DEVICE,
        product = Build.PRODUCT,
        supportedAbis = supportedAbis()
      )
    }
  }
}
