package com.squareup.superpos.config

import com.squareup.mortar.AppContextWrapper

/**
 * Holds the last set of flag values seen for SuperPos Ui feature flags so they can be
 * preloaded on the next launch.
 */
interface SuperPosUiFeatureFlagsCache {
  /**
   * Returns the last known values set on this device for the SuperPos Ui feature flags.
   */
  val superPosFeatureFlagValues: SuperPosFeatureFlagValues

  /**
   * Saves the given superpos-ui flag values to be used during the next launch.
   */
  fun saveForNextLaunch(values: SuperPosFeatureFlagValues)

  /**
   * Saves the given superpos-ui flag values.
   */
  fun set(values: SuperPosFeatureFlagValues)

  /**
   * True when the stored values differ from the flags' defaults.
   */
  val isCacheSetWithNonDefaultValues: Boolean

  /**
   * Clears stored values.
   */
  fun reset()

  companion object {
    // Must match the name the app context answers to in getSystemService, or lookup fails.
    const val SERVICE_NAME = "superpos-ui-feature-flags-cache"

    // Looks the cache up as an Android system service on the app context; the cast throws if
    // nothing is registered under SERVICE_NAME or the registered object has another type.
    fun fromSystemService(): SuperPosUiFeatureFlagsCache {
      return AppContextWrapper
          .appContext()
          .getSystemService(SERVICE_NAME) as SuperPosUiFeatureFlagsCache
    }
  }
}
