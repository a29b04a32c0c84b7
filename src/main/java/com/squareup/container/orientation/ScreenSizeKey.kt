package com.squareup.container.orientation

import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Key to associate a [DeviceScreenSizeInfo] with a ViewEnvironment.
 *
 * There is no safe default for the screen size; it must be provided by the container, so
 * reading the default throws.
 */
object ScreenSizeKey : ViewEnvironmentKey<DeviceScreenSizeInfo>() {
  override val default: DeviceScreenSizeInfo
    get() {
      // Reaching this default means the container never supplied a screen size to the environment.
      throw IllegalStateException("${ScreenSizeKey::class} should have been provided by container.")
    }
}
