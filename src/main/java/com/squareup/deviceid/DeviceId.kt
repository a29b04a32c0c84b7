package com.squareup.deviceid

/**
 * A stable identifier for an Android device.
 *
 * This may be the IMEI or device serial when possible. Otherwise, it falls back
 * to an installation identifier and policy may dictate some behaviors (such
 * as No-phone-access registration).
 */
sealed class DeviceId {
  /**
   * The unique id used for identifying the device. This could be:
   *
   * - An absolute identification number such as serial or IMEI. Preferred.
   * - A generated or user-entered device id (set in development builds only).
   * - A UUID that could be used to manage the registered credit card reader.
   *
   */
  abstract val id: String

  /**
   * The device's IMEI or serial.
   */
  data class HardwareId(
    override val id: String
  ) : DeviceId()

  /**
   * A randomly generated v4 UUID that does not persist on factory reset.
   */
  data class InstallationId(
    override val id: String
  ) : DeviceId()

  companion object {
    /**
     * Returns false for a null receiver or a blank id, so callers can pass a nullable DeviceId
     * safely.
     */
    @JvmStatic fun DeviceId?.isValidDeviceId(): Boolean = !this?.id.isNullOrBlank()
  }
}
