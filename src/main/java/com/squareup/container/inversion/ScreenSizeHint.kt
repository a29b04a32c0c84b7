package com.squareup.container.inversion

import com.squareup.util.DeviceScreenSizeInfo
import shadow.com.squareup.workflow.ui.ContainerHintKey

/**
 * Container hint carrying the device's [DeviceScreenSizeInfo]; the container
 * must provide it.
 */
object ScreenSizeHint : ContainerHintKey<DeviceScreenSizeInfo>(DeviceScreenSizeInfo::class) {
  /**
   * No fallback exists: reading this hint without the container supplying it always throws.
   */
  override val default: DeviceScreenSizeInfo
    get() = throw IllegalStateException("${ScreenSizeHint::class} should have been provided by container.")
}
