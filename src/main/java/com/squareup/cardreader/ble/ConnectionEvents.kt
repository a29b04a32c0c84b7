/*
 * Declares the reactive streams a BLE connection exposes: signal strength, MTU, logging and
 * connection state, interval, incoming bytes and device info.
 */
package com.squareup.cardreader.ble

import io.reactivex.Observable

interface ConnectionEvents {
  val rssi: Observable<Int>
  val mtu: Observable<Int>
  val loggingState: Observable<R12State>
  val connectionState: Observable<ConnectionState>
  val connectionInterval: Observable<Int>
  val data: Observable<ByteArray>
  val deviceInfo: Observable<DeviceInfo>
}
