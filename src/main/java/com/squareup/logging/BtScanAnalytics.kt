/*
 * Turns Bluetooth scan, device-discovery and bonding milestones into EventStream events on the
 * READER stream and hands each one to Analytics. Scan and discovery methods also read the
 * currently bonded devices through bluetoothUtils and serialize them with the injected Gson into a
 * JSON string that rides on the event. Bond methods carry only the peripheral's name and address.
 * Event names come from BluetoothEventValue. No state is kept between calls, and each public
 * method builds and logs exactly one event.
 */
package com.squareup.logging

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.analytics.NamedEvent
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.WirelessConnection
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.gson.SimpleGson
import javax.inject.Inject

/**
 * Analytics about various Bluetooth scans.
 */
class BtScanAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val bluetoothUtils: BluetoothUtils,
  @SimpleGson private val gson: Gson,
) {

  /**
   * Reports when various scans start.
   */
  fun logScanStarted(scanType: ScanType) {
    // The bonded-device snapshot is taken when this method runs, so the event shows what was
    // paired at scan start.
    analytics.logEvent(
      BluetoothEvent.ScanEvent(
        BluetoothEventValue.SCAN_STARTED,
        scanType,
        bondedDevicesString()
      )
    )
  }

  /**
   * Reports when various scans fail to start.
   */
  fun logScanStartFailed(
    scanType: ScanType,
    startFailureReason: StartFailureReason
  ) {
    // Same shape as the start event plus the StartFailureReason supplied by the caller.
    analytics.logEvent(
      BluetoothEvent.ScanFailedEvent(
        BluetoothEventValue.SCAN_START_FAILED,
        scanType, startFailureReason,
        bondedDevicesString()
      )
    )
  }

  /**
   * Reports when various scans stop.
   */
  fun logScanStopped(scanType: ScanType) {
    analytics.logEvent(
      BluetoothEvent.ScanEvent(
        BluetoothEventValue.SCAN_STOPPED, scanType,
        bondedDevicesString()
      )
    )
  }

  /**
   * Reports when a Bluetooth peripheral is found.
   */
  fun logFoundDevice(
    name: String,
    address: String,
    scanType: ScanType
  ) {
    // Supported and unsupported finds share BluetoothDeviceEvent; only the event value,
    // FOUND_SUPPORTED_DEVICE versus FOUND_UNSUPPORTED_DEVICE, tells them apart.
    analytics.logEvent(
      BluetoothEvent.BluetoothDeviceEvent(
        BluetoothEventValue.FOUND_SUPPORTED_DEVICE,
        scanType, name, address,
        bondedDevicesString()
      )
    )
  }

  /**
   * Reports when a Bluetooth peripheral is found that is NOT supported by the pos app.
   */
  fun logFoundUnsupportedDevice(
    name: String,
    address: String,
    scanType: ScanType,
  ) {
    analytics.logEvent(
      BluetoothEvent.BluetoothDeviceEvent(
        BluetoothEventValue.FOUND_UNSUPPORTED_DEVICE,
        scanType, name, address,
        bondedDevicesString()
      )
    )
  }

  /**
   * Reports when we start trying to bond (pair) to a Bluetooth peripheral.
   */
  fun logBondStarted(
    name: String,
    address: String
  ) {
    // Bond events skip the bonded-device snapshot and carry only the peripheral's name and
    // address.
    analytics.logEvent(
      BluetoothEvent.BondStartedEvent(
        name, address
      )
    )
  }

  /**
   * Reports when we successfully bond (pair) to a Bluetooth peripheral.
   */
  fun logBondSuccess(
    name: String,
    address: String
  ) {
    analytics.logEvent(
      BluetoothEvent.BondSuccessEvent(
        name,
        address
      )
    )
  }

  /**
   * Reports when a bond (pairing) attempt to a Bluetooth peripheral fails.
   */
  fun logBondFailed(
    name: String,
    address: String
  ) {
    analytics.logEvent(
      BluetoothEvent.BondFailedEvent(
        name,
        address
      )
    )
  }

  /**
   * Maps each bonded WirelessConnection to a name/address pair and serializes the list with Gson.
   * One bonded device yields a JSON array holding one object with name and address fields, and no
   * bonded devices yields "[]".
   */
  private fun bondedDevicesString(): String {
    return gson.toJson(
      bluetoothUtils.bondedDevices().map
      {
          // Null names or addresses become empty strings rather than null.
          connection: WirelessConnection -> BluetoothDeviceData(connection.name.orEmpty(), connection.address.orEmpty())
      }
    )
  }

  /**
   * Holds only the two fields written into the JSON snapshot, keeping other WirelessConnection
   * data out of the event.
   */
  private data class BluetoothDeviceData(val name: String, val address: String)

  enum class ScanType {
    Classic,
    Epson,
    Ble
  }
  enum class StartFailureReason {
    BtDisabled,
    AlreadyRunning,
    BtNotSupported,
    NoPermission,
    Unknown,
  }

  /**
   * Every subclass is logged on the READER stream, and eventValue.value is passed to
   * EventStreamEvent as the event's name string.
   */
  sealed class BluetoothEvent(
    eventValue: BluetoothEventValue
  ) : EventStreamEvent(
    EventStream.Name.READER, eventValue.value
  ) {

    /**
     * No method in this class builds BluetoothOn; its flags record which Bluetooth LE features the
     * device reports.
     */
    data class BluetoothOn(
      val isLeExtendedAdvertisingSupported: Boolean,
      val isLe2MPhySupported: Boolean,
      val isLeCodedPhySupported: Boolean,
      val isLePeriodicAdvertisingSupported: Boolean,
      val isMultipleAdvertisementSupported: Boolean,
      val isOffloadedFilteringSupported: Boolean,
      val isOffloadedScanBatchingSupported: Boolean
    ) : BluetoothEvent(BluetoothEventValue.BLUETOOTH_ON)

    object BluetoothOff : BluetoothEvent(BluetoothEventValue.BLUETOOTH_OFF)

    /**
     * Serves both SCAN_STARTED and SCAN_STOPPED, and the caller-supplied eventValue decides which.
     */
    class ScanEvent(
      eventValue: BluetoothEventValue,
      val scanType: ScanType,
      val bondedDevices: String
    ) : BluetoothEvent(eventValue)

    class ScanFailedEvent(
      eventValue: BluetoothEventValue,
      val scanType: ScanType,
      val startFailureReason: StartFailureReason,
      val bondedDevices: String
    ) : BluetoothEvent(eventValue)

    class BluetoothDeviceEvent(
      eventValue: BluetoothEventValue,
      val scanType: ScanType,
      val name: String,
      val address: String,
      val bondedDevices: String
    ) : BluetoothEvent(eventValue)

    /**
     * The bond event classes fix their event value in the supertype call, unlike the scan and
     * device events, which take it as a parameter.
     */
    class BondStartedEvent(
      val name: String,
      val address: String
    ) : BluetoothEvent(BluetoothEventValue.BOND_STARTED)

    class BondSuccessEvent(
      val name: String,
      val address: String
    ) : BluetoothEvent(BluetoothEventValue.BOND_SUCCESS)

    class BondFailedEvent(
      val name: String,
      val address: String
    ) : BluetoothEvent(BluetoothEventValue.BOND_FAILURE)
  }

  /**
   * The same value string is used as the EventStream name and is returned by getName, so both
   * report one identical name.
   */
  enum class BluetoothEventValue(
    val value: String
  ) : NamedEvent {
    SCAN_STARTED("Scan started"),
    SCAN_START_FAILED("Scan start failed"),
    SCAN_STOPPED("Scan stopped"),
    FOUND_UNSUPPORTED_DEVICE("Found unsupported device"),
    FOUND_SUPPORTED_DEVICE("Found supported device"),
    BLUETOOTH_ON("Bluetooth On"),
    BLUETOOTH_OFF("Bluetooth Off"),
    BOND_STARTED("Bond Started"),
    BOND_SUCCESS("Bond Success"),
    BOND_FAILURE("Bond Failure");

    override fun getName(): String {
      return value
    }
  }
}
