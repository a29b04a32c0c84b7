/*
 * Adds a helper that reads a characteristic, chosen by UUID, from the reader's LCR GATT service.
 */
@file:JvmName("BleConnectionStateMachineV2Kt")

package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic

import com.squareup.blecoroutines.Connection

import java.util.UUID

suspend fun Connection.readLcrCharacteristic(uuid: UUID): BluetoothGattCharacteristic {
  return readCharacteristic(R12Gatt.UUID_LCR_SERVICE, uuid)
}
