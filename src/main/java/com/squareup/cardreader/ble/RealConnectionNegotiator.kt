/*
 * Brings an open BLE connection to a card reader into a usable state by running a fixed sequence
 * of GATT steps. Before most steps it publishes a logging state, so observers can see which step
 * is in progress or stalled. Almost every exchange is wrapped in its own withTimeout using the
 * supplied Timeouts, so a stuck step throws instead of hanging. The order is MTU, service
 * discovery, version and device-info reads, bond reconciliation, connection-control writes, the
 * comms version read, then two notification subscriptions. A failed check throws ConnectionError;
 * on success, the comms version bytes and both subscription channels are returned together.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.content.Context
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.asUint8
import com.squareup.blecoroutines.withValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

internal class RealConnectionNegotiator : ConnectionNegotiator {
  override suspend fun negotiateConnection(
      events: RealConnectionEvents,
      connection: Connection,
      context: Context,
      timeouts: Timeouts
  ): NegotiatedConnection {
    // Request an MTU update.
    events.publishLoggingState(R12State.WAITING_FOR_MTU_REQUEST)
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.requestMtu()
    }

    // Discover services
    events.publishLoggingState(R12State.WAITING_FOR_SERVICE_DISCOVERY)
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.discoverServices()
    }

    // Read characteristic - service version
    // This confirms that the two devices are talking
    // the same language
    events.publishLoggingState(R12State.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION)
    val serviceVersion = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_SERVICE_VERSION).asUint8()
    }
    // Only the value 1 is accepted; any other uint8 stops negotiation before the device-info
    // reads.
    if (serviceVersion != 1) {
      throw ConnectionError(Error.SERVICE_CHARACTERISTIC_VERSION)
    }

    // Read characteristic - serial number
    events.publishLoggingState(R12State.WAITING_FOR_SERIAL_NUMBER)
    val serial = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(
          R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, R12Gatt.UUID_CHARACTERISTIC_SERIAL_NUMBER
      ).getStringValue(0)
    }
    // A null serial string is skipped, while the hardware revision below is published without a
    // null check.
    serial?.let { events.publishDeviceInfo(DeviceInfo.Serial(serial)) }

    // Read characteristic - hardware revision info
    events.publishLoggingState(R12State.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER)
    val hardwareRevisionId = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(
          R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, R12Gatt.UUID_CHARACTERISTIC_HARDWARE_REVISION_ID
      ).getStringValue(0)
    }
    events.publishDeviceInfo(DeviceInfo.HardwareRevisionId(hardwareRevisionId))

    // Compare the local bond state with the bond status reported by the reader
    events.publishLoggingState(R12State.WAITING_FOR_BOND_STATUS_FROM_READER)
    // The local bond state is sampled after this delay and before the reader's own bond status is
    // read.
    delay(timeouts.setupBondingDelayMs)
    val alreadyBonded = connection.getBondState() == BOND_BONDED
    val bondStatus = withTimeout(timeouts.defaultTimeoutMs) { readBondStatus(connection) }
    if (bondStatus == R12Gatt.BondStatus.BONDING_FAILED) {
      throw ConnectionError(Error.BONDING_FAILED)
    }

    // Traced cases: not bonded locally leads to createBond, whatever non-failed status the reader
    // reports. Bonded locally with the reader reporting BONDED_TO_CONNECTED_PEER needs no action.
    // Bonded locally with any other reader status falls to the else branch. Within the outer
    // branch, the inner check is true only when alreadyBonded is false.
    if (!alreadyBonded || bondStatus == R12Gatt.BondStatus.BONDED_TO_CONNECTED_PEER) {
      if (!alreadyBonded || bondStatus != R12Gatt.BondStatus.BONDED_TO_CONNECTED_PEER) {
        events.publishLoggingState(R12State.WAITING_FOR_BOND)
        connection.createBond(timeouts.bondingTimeoutMs, context)
      }
    } else {
      // Bonded locally but the reader is not bonded to us: drop the stale bond
      events.publishLoggingState(R12State.WAITING_FOR_REMOVE_BOND)
      connection.removeBond(timeouts.bondingTimeoutMs, context)
      // The attempt ends here even when removal succeeds, so no later step runs after a bond is
      // dropped.
      throw ConnectionError(Error.REMOVED_BOND)
    }

    // Find the connection control characteristic
    events.publishLoggingState(R12State.WAITING_FOR_CONNECTION_CONTROL)
    val connectionControl = connection.findCharacteristic(
        R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_CONNECTION_CONTROL
    )

    // Send connection control commands
    withTimeout(timeouts.defaultTimeoutMs) {
      // The three commands are written in the order EXCHANGE_MTU, UPDATE_CONN_PARAMS,
      // RESET_TRANSPORT, and each write finishes under its own timeout before the next one starts.
      connection.writeCharacteristic(
          connectionControl.withValue(R12Gatt.ConnectionControlCommands.EXCHANGE_MTU.value())
      )
    }

    withTimeout(timeouts.defaultTimeoutMs) {
      connection.writeCharacteristic(
          connectionControl.withValue(R12Gatt.ConnectionControlCommands.UPDATE_CONN_PARAMS.value())
      )
    }

    withTimeout(timeouts.defaultTimeoutMs) {
      connection.writeCharacteristic(
          connectionControl.withValue(R12Gatt.ConnectionControlCommands.RESET_TRANSPORT.value())
      )
    }

    events.publishLoggingState(R12State.WAITING_FOR_COMMS_VERSION)
    val commsVersion = withTimeout(timeouts.defaultTimeoutMs) {
      // The raw bytes are passed through unchecked, unlike the service version read.
      connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_COMMS_VERSION).value
    }

    // Set up further subscriptions
    events.publishLoggingState(R12State.WAITING_FOR_MTU_NOTIFICATIONS)
    // Both subscriptions use the client characteristic config descriptor; the channels returned
    // here become part of the result.
    val readMtuChannel = withTimeout(timeouts.defaultTimeoutMs) {
      connection.subscribeToCharacteristic(
          R12Gatt.UUID_LCR_SERVICE,
          R12Gatt.UUID_CHARACTERISTIC_READ_MTU,
          R12Gatt.UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR
      )
    }

    events.publishLoggingState(R12State.WAITING_FOR_DATA_NOTIFICATIONS)
    val readDataChannel = withTimeout(timeouts.defaultTimeoutMs) {
      connection.subscribeToCharacteristic(
          R12Gatt.UUID_LCR_SERVICE,
          R12Gatt.UUID_CHARACTERISTIC_READ_DATA,
          R12Gatt.UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR
      )
    }

    return NegotiatedConnection(commsVersion, readMtuChannel, readDataChannel)
  }
}
