/*
 * Wraps one Android GATT connection as suspend calls. Service and characteristic lookups read the
 * GATT's cached tables directly. MTU, discovery, read, write and descriptor operations each pair a
 * start call with the matching callback type from the broker. Subscriptions feed indications into
 * a channel that the broker holds. Bonding goes through the device of the wireless connection
 * instead of the GATT.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData
import com.squareup.blecoroutines.Event.CHARACTERISTIC_MISSING
import com.squareup.blecoroutines.Event.CHARACTERISTIC_READ_FAILED
import com.squareup.blecoroutines.Event.CHARACTERISTIC_SUBSCRIBE_FAILED
import com.squareup.blecoroutines.Event.CHARACTERISTIC_WRITE_FAILED
import com.squareup.blecoroutines.Event.DESCRIPTOR_MISSING
import com.squareup.blecoroutines.Event.DESCRIPTOR_WRITE_FAILED
import com.squareup.blecoroutines.Event.MTU_EXCHANGE_FAILED
import com.squareup.blecoroutines.Event.SERVICE_DISCOVERY_FAILED
import com.squareup.blecoroutines.Event.SERVICE_MISSING
import com.squareup.cardreader.WirelessConnection
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A connected GATT: each operation is started on [gatt] and waits, through [callbackBroker], for
 * its callback; a failed start or a callback status other than success throws a [BleError].
 */
internal class RealConnection(
  private val gatt: BluetoothGatt,
  private val callbackBroker: GattCallbackBroker,
  private val tmnTimings: TmnTimings,
  private val wirelessConnection: WirelessConnection
) : Connection {

  override val onDisconnection: Deferred<Int>
    get() = callbackBroker.onDisconnection

  /**
   * Asks for the largest MTU; only the callback's status is checked, and the caller gets nothing
   * back.
   */
  override suspend fun requestMtu() {
    val result = callbackBroker.runAndWaitForCallback<CallbackData.OnMtuChanged> {
      if (!gatt.requestMtu(MAX_MTU)) throw BleError(MTU_EXCHANGE_FAILED)
    }
    if (result.status != GATT_SUCCESS) {
      throw BleError(MTU_EXCHANGE_FAILED, gattStatus = result.status)
    }
  }

  /**
   * Must succeed before findCharacteristic and the operations built on it, since getService only
   * sees services found by discovery.
   */
  override suspend fun discoverServices() {
    val result = callbackBroker.runAndWaitForCallback<CallbackData.OnServicesDiscovered> {
      if (!gatt.discoverServices()) throw BleError(SERVICE_DISCOVERY_FAILED)
    }
    if (result.status != GATT_SUCCESS) {
      throw BleError(SERVICE_DISCOVERY_FAILED, gattStatus = result.status)
    }
  }

  /**
   * Synchronous lookup with no GATT round trip; the service is checked first, so
   * CHARACTERISTIC_MISSING means the service itself was found.
   */
  override fun findCharacteristic(
    service: UUID,
    characteristic: UUID
  ): BluetoothGattCharacteristic {
    val gattService = gatt.getService(service) ?: throw BleError(SERVICE_MISSING, service = service)
    return gattService.getCharacteristic(characteristic)
        ?: throw BleError(CHARACTERISTIC_MISSING, service = service, characteristic = characteristic)
  }

  override suspend fun readCharacteristic(
    serviceUuid: UUID,
    uuid: UUID
  ): BluetoothGattCharacteristic {
    val characteristic = findCharacteristic(serviceUuid, uuid)
    // Recorded before the read starts, so the event is logged even when the read then fails.
    tmnTimings.event(What.GATT_READ_CHARACTERISTIC)
    val result = callbackBroker.runAndWaitForCallback<CallbackData.OnCharacteristicRead> {
      if (!gatt.readCharacteristic(characteristic)) {
        throw BleError(CHARACTERISTIC_READ_FAILED, service = serviceUuid, characteristic = uuid)
      }
    }
    if (result.status != GATT_SUCCESS) {
      throw BleError(
          CHARACTERISTIC_READ_FAILED, service = serviceUuid, characteristic = uuid,
          gattStatus = result.status
      )
    }
    // The characteristic delivered with the callback, whose value holds the bytes just read.
    return result.characteristic
  }

  /**
   * Writes whatever value the characteristic already holds; nothing here sets it.
   */
  override suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) {
    tmnTimings.event(What.GATT_WRITE_CHARACTERISTIC)
    val result = callbackBroker.runAndWaitForCallback<CallbackData.OnCharacteristicWrite> {
      if (!gatt.writeCharacteristic(characteristic)) {
        // The service is null for a characteristic not attached to one, so the error then carries
        // no service UUID.
        throw BleError(
            CHARACTERISTIC_WRITE_FAILED, service = characteristic.service?.uuid,
            characteristic = characteristic.uuid
        )
      }
    }
    if (result.status != GATT_SUCCESS) {
      throw BleError(
          CHARACTERISTIC_WRITE_FAILED, service = characteristic.service?.uuid,
          characteristic = characteristic.uuid, gattStatus = result.status
      )
    }
  }

  /**
   * The channel is registered before indications are enabled, so none sent right after the
   * descriptor write is lost.
   */
  override suspend fun subscribeToCharacteristic(
    serviceUuid: UUID,
    uuid: UUID,
    descriptorUuid: UUID
  ): ReceiveChannel<BluetoothGattCharacteristic> {
    val characteristic = findCharacteristic(serviceUuid, uuid)
    // Checked before anything is enabled, so a missing descriptor leaves notification state
    // untouched.
    val descriptor = characteristic.getDescriptor(descriptorUuid)
        ?: throw BleError(
            DESCRIPTOR_MISSING, service = serviceUuid, characteristic = uuid,
            descriptor = descriptorUuid
        )
    // Turns on local delivery of the characteristic's updates; the peripheral only starts sending
    // once the descriptor write below succeeds.
    if (!gatt.setCharacteristicNotification(characteristic, true)) {
      throw BleError(CHARACTERISTIC_SUBSCRIBE_FAILED, service = serviceUuid, characteristic = uuid)
    }
    // Unbounded, so indications that arrive faster than the caller reads them are buffered.
    val channel = Channel<BluetoothGattCharacteristic>(Channel.UNLIMITED)
    callbackBroker.addSubscription(uuid, channel)

    // Set first because writeDescriptor sends the descriptor's current value.
    descriptor.value = ENABLE_INDICATION_VALUE
    val result = callbackBroker.runAndWaitForCallback<CallbackData.OnDescriptorWrite> {
      if (!gatt.writeDescriptor(descriptor)) {
        throw BleError(
            DESCRIPTOR_WRITE_FAILED, service = serviceUuid, characteristic = uuid,
            descriptor = descriptorUuid
        )
      }
    }
    if (result.status != GATT_SUCCESS) {
      throw BleError(
          DESCRIPTOR_WRITE_FAILED, service = serviceUuid, characteristic = uuid,
          descriptor = descriptorUuid, gattStatus = result.status
      )
    }
    // Returned only after the descriptor write reports success.
    return channel
  }

  /**
   * Read from the Bluetooth device rather than the GATT, so it needs no round trip; it is one of
   * BluetoothDevice's BOND_ constants.
   */
  override fun getBondState(): Int = wirelessConnection.bluetoothDevice.bondState

  /**
   * Both bond calls hand off to RealBonding with the same wireless connection, passing the timeout
   * and context through unchanged.
   */
  override suspend fun createBond(
    timeoutMs: Long,
    context: Context
  ) = RealBonding.createBond(wirelessConnection, timeoutMs, context)

  override suspend fun removeBond(
    timeoutMs: Long,
    context: Context
  ) = RealBonding.removeBond(wirelessConnection, timeoutMs, context)

  private companion object {
    /**
     * The largest ATT MTU that Android accepts.
     */
    const val MAX_MTU = 517
  }
}
