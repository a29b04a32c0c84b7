package com.squareup.deviceid

/**
 * Supplies this device's [DeviceId]: a hardware id where one can be had, else an installation id.
 */
interface DeviceIdProvider {
  /**
   * @param useSharedInstallationId when no hardware id is found, fall back to the installation id
   * shared between apps instead of this app's own.
   */
  fun getDeviceId(useSharedInstallationId: Boolean = false): DeviceId
}
