package com.squareup.blescan

import com.squareup.btscan.BtOperationResult
import io.reactivex.Observable

/**
 * Runs a timed BLE scan whose results are streamed as they arrive.
 */
interface WirelessSearcher {
  /**
   * Starts a BLE scan.
   *
   * You must have permission granted before doing this.
   */
  fun startSearch(
    /**
     * Scan timeout, in milliseconds.
     */
    timeoutMillis: Int
  ): BtOperationResult<Observable<DiscoveredDevices>>

  /**
   * Stops the BLE scan started in [startSearch], if any.
   */
  fun stopSearch()
}
