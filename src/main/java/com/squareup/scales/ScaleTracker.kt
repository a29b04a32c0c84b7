package com.squareup.scales

import io.reactivex.Observable

/**
 * A ScaleTracker is used to get a list of connected scales. Each scale is a
 * key-value mapping of the physical device to its core [Scale] implementation.
 */
interface ScaleTracker {
  /**
   * The currently connected scales, keyed by their hardware.
   */
  val connectedScales: Observable<Map<HardwareScale, Scale>>

  /**
   * An enum representing a scale manufacturer.
   */
  enum class Manufacturer {
    // Unrecognised makers map to UNKNOWN rather than failing.
    STARMICRONICS, BRECKNELL, CAS, UNKNOWN
  }

  /**
   * A data class that contains all the known information of the device.
   *
   * @param deviceName a String representing the device name of the hardware scale.
   * @param macAddress an optional property with a String representing the mac address
   * of the hardware scale.
   * @param manufacturer an enum representing what manufacturer built the hardware scale.
   * @param connectionType an enum representing the kind of connection the scale is using.
   */
  data class HardwareScale(
    val deviceName: String,
    val macAddress: String?,
    val manufacturer: Manufacturer,
    val connectionType: ConnectionType
  )

  /**
   * An enum representing the various connection types that can exist between the POS and a scale.
   */
  enum class ConnectionType {
    /**
     * INVALID lets a scale be described when its connection kind cannot be determined.
     */
    BLE, USB, INVALID
  }
}
