package com.squareup.ui.util

import android.content.Context
import android.content.res.Configuration
import kotlin.jvm.JvmStatic

/**
 * Adjusts the density configuration of a [Context], e.g. to match Hodor's
 * actual physical display density.
 */
object SystemDensityCorrector {
  /**
   * Each device has a physical and a standardized density in dpi.
   */
  const val HODOR_PHYSICAL_DISPLAY_DENSITY = 160
  const val HODOR_STANDARDIZED_DISPLAY_DENSITY = 200
  const val BRAN_PHYSICAL_DISPLAY_DENSITY = 213
  const val BRAN_STANDARDIZED_DISPLAY_DENSITY = 256

  @JvmStatic
  fun adjustDensity(
    source: Context,
    adjustedDensityDpi: Int
  ): Context {
    val baseConfiguration = source.resources.configuration
    val adjustedConfiguration = Configuration().apply {
      setTo(baseConfiguration)
      densityDpi = adjustedDensityDpi
      // Dp sizes scale by old over new density, so the physical pixel size stays the same: 1000 dp
      // at 200 dpi becomes 1000 * 200 / 160 = 1250 dp at 160 dpi.
      screenWidthDp = baseConfiguration.scaleForNewDensity(adjustedDensityDpi, screenWidthDp)
      screenHeightDp = baseConfiguration.scaleForNewDensity(adjustedDensityDpi, screenHeightDp)
      smallestScreenWidthDp =
        baseConfiguration.scaleForNewDensity(adjustedDensityDpi, smallestScreenWidthDp)
    }
    // The unadjusted configuration is kept so resetDensity can restore it.
    return DensityAdjustedContext(source, adjustedConfiguration, baseConfiguration)
  }

  /**
   * Integer division truncates, so results round toward zero.
   */
  private fun Configuration.scaleForNewDensity(
    newDensityDpi: Int,
    dimension: Int
  ) = dimension * densityDpi / newDensityDpi

  /**
   * Returns a context using the original, unadjusted configuration, or [adjusted] itself
   * if its density was never adjusted.
   */
  fun resetDensity(adjusted: Context): Context = adjusted.getDensityAdjustedContext()
    ?.baseConfiguration
    ?.let { DensityAdjustedContext(adjusted, it, null) }
    ?: adjusted
}
