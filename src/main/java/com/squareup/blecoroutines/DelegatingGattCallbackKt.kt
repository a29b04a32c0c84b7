@file:JvmName("DelegatingGattCallbackKt")

package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Returns a new characteristic with the same uuid, properties, permissions and current value.
 */
fun BluetoothGattCharacteristic.copyWithValue(): BluetoothGattCharacteristic {
  // Builds a fresh instance from uuid, properties and permissions only; descriptors and other
  // state are not carried over.
  val copy = BluetoothGattCharacteristic(uuid, properties, permissions)
  // Takes the value as read at this moment; later changes to the source do not reach the copy
  // through this call.
  return copy.withValue(value)
}
