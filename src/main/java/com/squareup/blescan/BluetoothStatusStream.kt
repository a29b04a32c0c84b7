package com.squareup.blescan

import io.reactivex.Observable

/**
 * Whether Bluetooth is on: the state at subscription, then each change of the adapter's state.
 */
interface BluetoothStatusStream {
  fun isEnabled(): Observable<Boolean>
}
