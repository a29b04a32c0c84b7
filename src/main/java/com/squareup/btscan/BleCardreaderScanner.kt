package com.squareup.btscan

import io.reactivex.Observable

/**
 * Scans over BLE for Square card readers. Only one scan runs at a time; [stopSearch] ends it.
 */
interface BleCardreaderScanner {
  /**
   * Starts a scan that stops by itself after [timeoutMillis]. The stream emits the readers found
   * so far each time one is found or changes into looking-to-pair mode.
   */
  fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>>

  fun stopSearch()
}
