/*
 * Contract for a classic Bluetooth device search with a timeout and optional name and address
 * filters.
 */
package com.squareup.btscan

import io.reactivex.Observable

interface BtClassicScanner {
  fun startSearch(
    timeoutMillis: Int,
    deviceNameFilterPattern: FilterPattern? = null,
    deviceAddressFilterPattern: FilterPattern? = null
  ): BtOperationResult<Observable<DiscoveryResult>>

  fun stopSearch()
}
