/*
 * Extension helpers that read a characteristic's cached value as an unsigned integer at offset
 * zero, or replace its bytes.
 */
@file:JvmName("BleErrorKt")

package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic

fun BluetoothGattCharacteristic.asUint8() = getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)

fun BluetoothGattCharacteristic.asUint16() = getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)

/**
 * Returns the same characteristic through apply, so the call can be chained or passed straight on.
 */
fun BluetoothGattCharacteristic.withValue(value: ByteArray) =
  apply { setValue(value) }
