/*
 * Controls one BLE connection: writes, connect and disconnect, bond removal, suspending reads, and
 * events.
 */
package com.squareup.cardreader.ble

interface StateMachineV2 {
  fun writeData(data: ByteArray)
  fun connect()
  fun disconnect()
  fun forgetBond()
  suspend fun readMtu(): Int
  suspend fun readAckVector(): Int
  val events: ConnectionEvents
}
