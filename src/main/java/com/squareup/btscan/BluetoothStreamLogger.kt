/*
 * Reports each change in Bluetooth enabled state to analytics while its Mortar scope is active.
 * onEnterScope starts collecting the status stream. A true value logs a BluetoothOn event carrying
 * the adapter's feature support, and a false value logs BluetoothOff. onExitScope does nothing
 * itself.
 */
package com.squareup.btscan

import com.squareup.analytics.Analytics
import com.squareup.cardreader.BluetoothUtils
import com.squareup.logging.BtScanAnalytics.BluetoothEvent
import com.squareup.logging.BtScanAnalytics.BluetoothEvent.BluetoothOn
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import mortar.MortarScope
import mortar.Scoped

class BluetoothStreamLogger @Inject constructor(
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val analytics: Analytics,
  private val bluetoothUtils: BluetoothUtils
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      // A StateFlow hands its current value to a new collector at once, so one event is logged on
      // scope entry, then one per distinct change.
      bluetoothStatusStream.latest().collectLatest {
        if (it) analytics.logEvent(bluetoothOnEvent()) else
          analytics.logEvent(BluetoothEvent.BluetoothOff)
      }
    }
  }

  internal fun bluetoothOnEvent(): BluetoothOn {
    val supportedFeatures = bluetoothUtils.supportedBluetoothFeatures()
    val le2MPhySupported = supportedFeatures.isLe2MPhySupported
    val leCodedPhySupported = supportedFeatures.isLeCodedPhySupported
    val leExtendedAdvertisingSupported = supportedFeatures.isLeExtendedAdvertisingSupported
    val lePeriodicAdvertisingSupported = supportedFeatures.isLePeriodicAdvertisingSupported
    val multipleAdvertisementSupported = supportedFeatures.isMultipleAdvertisementSupported
    val offloadedFilteringSupported = supportedFeatures.isOffloadedFilteringSupported
    val offloadedScanBatchingSupported = supportedFeatures.isOffloadedScanBatchingSupported
    // Arguments are positional, so this order, with extended advertising before the two PHY flags,
    // must match BluetoothOn's parameter order.
    return BluetoothOn(
        leExtendedAdvertisingSupported,
        le2MPhySupported,
        leCodedPhySupported,
        lePeriodicAdvertisingSupported,
        multipleAdvertisementSupported,
        offloadedFilteringSupported,
        offloadedScanBatchingSupported
    )
  }

  override fun onExitScope() = Unit
}
