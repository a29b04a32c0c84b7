/*
 * Turns docked-state messages into a native hardware platform feature setting. It does not own a
 * native handle: it borrows the one held by the SystemFeatureV2 passed in, so that feature must be
 * initialized first. Each message returns a Success that wraps the message.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsHardwarePlatformFeature
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface

internal class X2SystemFeatureV2(
  private val systemFeatureV2: SystemFeatureV2,
  private val systemFeatureNative: SystemFeatureNativeInterface
) : ReaderMessageHandler<X2SystemFeatureMessage, Unit, ReaderMessage.ReaderOutput> {
  override fun handleMessage(
    message: X2SystemFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    if (message is X2SystemFeatureMessage.SetDockedState) {
      setDocked(message.isDocked)
    }
    val output: ReaderMessage.ReaderOutput = ReaderMessage.ReaderOutput.Success(message)
    return output
  }

  private fun setDocked(isDocked: Boolean) {
    // Throws here instead of passing SystemFeatureV2.featurePointer to native code before that
    // handler has set it up.
    if (!systemFeatureV2.isFeaturePointerInitialized) {
      throw IllegalStateException("Should not call setDocked before SystemFeature is initialized")
    }
    val hardwarePlatformFeature = if (isDocked) {
      CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_DOCKED
    } else {
      CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_UNDOCKED
    }
    systemFeatureNative.cr_system_set_hardware_platform_feature(
      systemFeatureV2.featurePointer,
      hardwarePlatformFeature
    )
  }
}
