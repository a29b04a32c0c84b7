/*
 * Exposes Bluetooth on/off state as a StateFlow where true means enabled.
 */
package com.squareup.btscan

import kotlinx.coroutines.flow.StateFlow

interface BluetoothStatusStream {
  fun latest(): StateFlow<Boolean>
}
