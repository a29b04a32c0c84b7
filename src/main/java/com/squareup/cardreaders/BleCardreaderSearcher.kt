package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Turns scanner discovery events into lists of pairable Square readers. Each emitted list covers
 * one discovery event, so an event with no pairable readers yields an empty list.
 */
class BleCardreaderSearcher
@Inject constructor(
  private val bleCardreaderScanner: BleCardreaderScanner
) {
  /**
   * Returns a stream of discovered readers that are looking to pair, or the failure reported when
   * the scan could not be started.
   */
  fun discoverBleCardreaders(timeoutMillis: Int): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> =
    bleCardreaderScanner.startSearch(timeoutMillis).map { readerDiscoveryEvents ->
      readerDiscoveryEvents.map { event ->
        when (event) {
          is DiscoveryResult.DiscoveredDevices -> event.discoveredDevices
              .filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
              .filter { it.isLookingToPair }
              .map { BleCardreaderIdentifier(it.address, it.name, isDiscovered = true) }
          // Error states are not expected to be emitted by the scanner.
          DiscoveryResult.Timeout, DiscoveryResult.ScanFailure ->
            throw IllegalStateException("BLE scanner shouldn't expose error states yet.")
        }
      }
    }

  // Stops the scan that discoverBleCardreaders started through the same scanner instance.
  fun cancelBleDiscovery() {
    bleCardreaderScanner.stopSearch()
  }
}
