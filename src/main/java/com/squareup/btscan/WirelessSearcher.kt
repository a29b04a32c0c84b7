package com.squareup.btscan

import io.reactivex.Observable

/**
 * Interface for objects that can search for wireless readers.
 */
internal interface WirelessSearcher {
  /**
   * Starts a search for devices, emitting the readers found.
   *
   * Be careful to avoid excessive callbacks to the UI - see [accumulateDevices]
   */
  fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>>

  /**
   * Stops any search for devices.
   */
  fun stopSearch()
}
