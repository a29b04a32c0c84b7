/*
 * Runs a short Bluetooth LE scan as a workflow worker and reports the side channel info of a
 * Square reader it finds. run builds a channel flow that starts the search, reads every discovery
 * result, and sends one value at the end.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult.Failed
import com.squareup.btscan.BtOperationResult.Success
import com.squareup.btscan.DiscoveredDevice.SquareReaderDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.btscan.DiscoveryResult.DiscoveredDevices
import com.squareup.btscan.DiscoveryResult.ScanFailure
import com.squareup.btscan.DiscoveryResult.Timeout
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit.MILLISECONDS

class BleSideChannelScannerWorker(private val bleCardreaderScanner: BleCardreaderScanner) :
  Worker<BluetoothSideChannelInfo?> {

  // Scans for SCAN_TIME and emits the side channel info of the last Square reader seen, or null.
  override fun run(): Flow<BluetoothSideChannelInfo?> {
    return channelFlow {
      var latestBleSideChannelInfo: BluetoothSideChannelInfo? = null
      // startSearch takes milliseconds, so the one-second SCAN_TIME is passed as 1000.
      val searchResult = bleCardreaderScanner.startSearch(SCAN_TIME.toInt(MILLISECONDS))
      when (searchResult) {
        is Success -> {
          // collect suspends until the results flow completes, so the send below waits for the
          // scan to end; each SquareReaderDevice overwrites the last, so the most recently
          // reported reader wins.
          searchResult.results.asFlow().collect { result: DiscoveryResult? ->
            when (result) {
              is DiscoveredDevices -> result.discoveredDevices
                .filterIsInstance<SquareReaderDevice>()
                .forEach { device ->
                  latestBleSideChannelInfo = device.sideChannelInfo
                }
              is Timeout -> Unit
              is ScanFailure -> Unit
              null -> Unit
            }
          }
        }
        is Failed -> Unit
      }
      // Exactly one value is sent: null when startSearch returns Failed or no Square reader was
      // discovered.
      send(latestBleSideChannelInfo)
    }
  }

  companion object {
    private val SCAN_TIME = 1.seconds
  }
}
