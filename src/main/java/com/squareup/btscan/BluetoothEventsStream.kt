/*
 * Describes a stream of Bluetooth events, each pairing a WirelessConnection with either a
 * discovery or a bond change, bonded or unbonded.
 */
package com.squareup.btscan

import com.squareup.cardreader.WirelessConnection

import io.reactivex.Observable

interface BluetoothEventsStream {

  data class BluetoothEvent(
    val wirelessConnection: WirelessConnection,
    val event: Event
  )

  sealed class Event {
    object DiscoveredEvent : Event()

    sealed class BondEvent : Event() {
      object Bonded : BondEvent()
      object Unbonded : BondEvent()
    }
  }

  fun events(): Observable<BluetoothEvent>
}
