package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * One live GATT link to a device. Most operations suspend until the matching GATT callback arrives
 * and throw a BleError on a failed status. Reads, writes and subscriptions expect discoverServices
 * to have finished first; otherwise they throw an IllegalStateException for an unknown service.
 * Unlike findCharacteristic, these look up the characteristic themselves from the service and
 * characteristic UUIDs. A subscription delivers every notified value through the returned channel.
 * Callers should also watch onDisconnection, because the link can drop between any two calls, and
 * that deferred may complete exceptionally as well as with a status code.
 */
interface Connection {

  /**
   * Will be completed with a [BluetoothGatt] status code when the connection is lost.
   * May be completed due to intended disconnection and may be exceptionally completed.
   */
  val onDisconnection: Deferred<Int>

  /**
   * Attempts to request an MTU from the Bluetooth Device.
   */
  suspend fun requestMtu()

  /**
   * Retrieves a list of supported GATT services on the connected device.
   *
   * @throws BleError
   * @throws IllegalStateException Thrown when BluetoothGatt has not been initialized yet.
   */
  suspend fun discoverServices()

  /**
   * Find a characteristic in a previously discovered service.
   *
   * @param service UUID of the service from which the characteristic will be returned.
   * @param characteristic UUID of the characteristic to find on the remote device.
   *
   * @return BluetoothGattCharacteristic if the characteristic was found on the remote device.
   * @throws BleError
   */
  @Throws(BleError::class)
  fun findCharacteristic(service: UUID, characteristic: UUID): BluetoothGattCharacteristic

  /**
   * Reads the requested characteristic from the associated remote device.
   *
   * @param serviceUuid UUID of the service from which the characteristic will be read.
   * @param uuid UUID of the characteristic to read from the remote device.
   *
   * @return BluetoothGattCharacteristic if characteristic was read successfully.
   * @throws BleError
   * @throws IllegalStateException Thrown when [serviceUuid] was not previously discovered.
   */
  suspend fun readCharacteristic(
    serviceUuid: UUID,
    uuid: UUID
  ): BluetoothGattCharacteristic

  /**
   * Writes a given characteristic and its values to the associated remote device.
   *
   * @throws BleError
   * @throws IllegalStateException Thrown when [BluetoothGattCharacteristic.getService] was not
   * previously discovered.
   *
   * @param characteristic Characteristic to write on the remote device
   */
  suspend fun writeCharacteristic(
    characteristic: BluetoothGattCharacteristic
  )

  /**
   * @throws BleError
   * @throws IllegalStateException Thrown when [serviceUuid] was not previously discovered.
   */
  suspend fun subscribeToCharacteristic(
    serviceUuid: UUID,
    uuid: UUID,
    descriptorUuid: UUID
  ): ReceiveChannel<BluetoothGattCharacteristic>

  /**
   * Returns a BluetoothDevice BondState
   */
  fun getBondState(): Int

  /**
   * Try to create bond to the connected device.
   * @param timeoutMs How long to wait for the bond to be created.
   * @param context A [Context] is need to register a receiver with the ACTION_BOND_STATE_CHANGED event.
   * @throws BleError
   */
  @Throws(BleError::class)
  suspend fun createBond(
    timeoutMs: Long,
    context: Context
  )

  /**
   * Remove a bond of the connected device.
   * @param timeoutMs How long to wait for the bond to be removed.
   * @param context A [Context] is need to register a receiver with the ACTION_BOND_STATE_CHANGED event.
   * @throws BleError
   */
  @Throws(BleError::class)
  suspend fun removeBond(
    timeoutMs: Long,
    context: Context
  )
}
