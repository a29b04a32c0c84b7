/*
 * Turns each Android GATT callback into one CallbackData value and passes it directly to the
 * broker, so the broker sees every event through a single handle entry point. Every override
 * builds the matching subclass from its own arguments and calls broker.handle exactly once. The
 * class keeps no state besides the broker and timings it is given. Characteristic events hand over
 * a fresh characteristic built by copyWithValue, while descriptors, RSSI, MTU and status values
 * pass through unchanged. Only characteristic reads and changes also record a timing event, and
 * that event comes before the broker call.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnCharacteristicChanged
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnCharacteristicRead
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnCharacteristicWrite
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnConnectionStateChanged
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnDescriptorWrite
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnMtuChanged
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnReadRemoteRssi
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnServicesDiscovered
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What

/**
 * Forwards each [BluetoothGattCallback] event to [GattCallbackBroker.handle], wrapped in a
 * [CallbackData] instance.
 */
@Suppress("ConstructorParameterNaming")
internal class DelegatingGattCallback(
  private val broker: GattCallbackBroker,
  private val tmnTimings: TmnTimings
) : BluetoothGattCallback() {

  /**
   * The following classes ferry data from [BluetoothGattCallback]'s method calls to
   * [GattCallbackBroker]. Each class wraps the arguments of one callback.
   */
  internal sealed class CallbackData {

    /**
     * Every subclass carries the BluetoothGatt that raised the event, so the broker can tell
     * connections apart without matching on the subtype.
     */
    abstract val gatt: BluetoothGatt

    data class OnServicesDiscovered(
      override val gatt: BluetoothGatt,
      val status: Int
    ) : CallbackData()

    data class OnCharacteristicRead(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic,
      val status: Int
    ) : CallbackData()

    data class OnCharacteristicWrite(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic,
      val status: Int
    ) : CallbackData()

    data class OnCharacteristicChanged(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic
    ) : CallbackData()

    data class OnConnectionStateChanged(
      override val gatt: BluetoothGatt,
      val status: Int,
      val newState: Int
    ) : CallbackData() {
      /**
       * True only when both checks pass. For example, newState STATE_CONNECTED with a non-success
       * status gives false, and so does GATT_SUCCESS with any other newState.
       */
      val connected = newState == BluetoothProfile.STATE_CONNECTED && status == GATT_SUCCESS
    }

    data class OnDescriptorWrite(
      override val gatt: BluetoothGatt,
      val descriptor: BluetoothGattDescriptor,
      val status: Int
    ) : CallbackData()

    data class OnReadRemoteRssi(
      override val gatt: BluetoothGatt,
      val rssi: Int,
      val status: Int
    ) : CallbackData()

    data class OnMtuChanged(
      override val gatt: BluetoothGatt,
      val mtu: Int,
      val status: Int
    ) : CallbackData()
  }

  override fun onServicesDiscovered(
    gatt: BluetoothGatt,
    status: Int
  ) {
    broker.handle(OnServicesDiscovered(gatt, status))
  }

  override fun onCharacteristicRead(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
    status: Int
  ) {
    tmnTimings.event(What.GATT_CALLBACK_ON_CHARACTERISTIC_READ)
    // The timing event is recorded before handle, so its timestamp falls ahead of whatever work
    // the broker does for this read.
    broker.handle(OnCharacteristicRead(gatt, characteristic.copyWithValue(), status))
  }

  override fun onCharacteristicWrite(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
    status: Int
  ) {
    // The written characteristic is also replaced by a new object, but unlike reads and changes no
    // timing event is recorded.
    broker.handle(OnCharacteristicWrite(gatt, characteristic.copyWithValue(), status))
  }

  override fun onCharacteristicChanged(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic
  ) {
    tmnTimings.event(What.GATT_CALLBACK_ON_CHARACTERISTIC_CHANGED)
    // The broker receives a new characteristic object from copyWithValue rather than the instance
    // the platform passed in.
    broker.handle(OnCharacteristicChanged(gatt, characteristic.copyWithValue()))
  }

  override fun onConnectionStateChange(
    gatt: BluetoothGatt,
    status: Int,
    newState: Int
  ) {
    // The raw status and newState are forwarded as given, and the connected check is derived
    // inside OnConnectionStateChanged.
    broker.handle(OnConnectionStateChanged(gatt, status, newState))
  }

  override fun onDescriptorWrite(
    gatt: BluetoothGatt,
    descriptor: BluetoothGattDescriptor,
    status: Int
  ) {
    // The descriptor is forwarded as the same instance, unlike characteristics, which are passed
    // through copyWithValue first.
    broker.handle(OnDescriptorWrite(gatt, descriptor, status))
  }

  override fun onReadRemoteRssi(
    gatt: BluetoothGatt,
    rssi: Int,
    status: Int
  ) {
    broker.handle(OnReadRemoteRssi(gatt, rssi, status))
  }

  override fun onMtuChanged(
    gatt: BluetoothGatt,
    mtu: Int,
    status: Int
  ) {
    // The mtu is forwarded with its status unchecked, so the broker must inspect status before
    // trusting the value.
    broker.handle(OnMtuChanged(gatt, mtu, status))
  }
}
