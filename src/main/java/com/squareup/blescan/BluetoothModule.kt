package com.squareup.blescan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreader.BluetoothUtils
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Provider

/**
 * Provides the system [BluetoothManager], its [BluetoothAdapter], the adapter's LE scanner, the
 * Bluetooth on/off status and the [WirelessSearcher] over the LE scanner.
 */
@Module
object BluetoothModule {
  @Provides
  fun providesBluetoothManager(application: Application): BluetoothManager {
    return application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  }

  @Provides
  fun provideAdapter(
    bluetoothUtils: BluetoothUtils,
    bluetoothManager: BluetoothManager
  ): BluetoothAdapter {
    // Throws instead of returning null, so a user of BluetoothAdapter fails at injection time on
    // devices without Bluetooth.
    if (!bluetoothUtils.supportsBluetooth()) {
      throw IllegalStateException("Bluetooth not supported on this device.")
    }
    return bluetoothManager.adapter
  }

  /**
   * Nullable because the adapter may have no LE scanner, for example while Bluetooth is off.
   */
  @Provides
  fun provideBluetoothLeScanner(bluetoothAdapter: BluetoothAdapter): BluetoothLeScanner? {
    return bluetoothAdapter.bluetoothLeScanner
  }

  /**
   * Each subscriber gets the state at subscription, then the state again on every adapter state
   * broadcast, while its receiver stays registered.
   */
  @Provides
  fun provideBluetoothStatus(
    app: Application,
    bluetoothUtils: BluetoothUtils
  ): BluetoothStatusStream = object : BluetoothStatusStream {
    override fun isEnabled(): Observable<Boolean> = Observable.create { emitter ->
      val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          emitter.onNext(bluetoothUtils.isEnabled())
        }
      }
      app.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
      emitter.setCancellable { app.unregisterReceiver(receiver) }
      emitter.onNext(bluetoothUtils.isEnabled())
    }
  }

  @Provides
  fun provideWirelessSearcher(
    mainThread: MainThread,
    utils: BluetoothUtils,
    scannerProvider: Provider<BluetoothLeScanner>,
    threadEnforcer: ThreadEnforcer
  ): WirelessSearcher = LeScanSearcher(mainThread, utils, scannerProvider, threadEnforcer)

  /**
   * Each subscription to a search's results runs one LE scan: it emits every device found so far
   * whenever a new address turns up, and completes when the timeout passes, when [stopSearch] is
   * called or after a scan failure (reported with error set). Starting a new scan ends the one
   * before it. Used on the main thread, where the scan callbacks also arrive.
   */
  private class LeScanSearcher(
    private val mainThread: MainThread,
    private val utils: BluetoothUtils,
    private val scannerProvider: Provider<BluetoothLeScanner>,
    private val threadEnforcer: ThreadEnforcer
  ) : WirelessSearcher {
    private var endActiveScan: Runnable? = null

    override fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveredDevices>> {
      threadEnforcer.confine()
      if (!utils.supportsBle()) return BtOperationResult.Failed.BtNotSupported
      if (!utils.isEnabled()) return BtOperationResult.Failed.BtDisabled
      // The adapter has no LE scanner while Bluetooth is off.
      val scanner = scannerProvider.get() ?: return BtOperationResult.Failed.BtDisabled

      val results = Observable.create<DiscoveredDevices> { emitter ->
        val found = LinkedHashMap<String, DiscoveredDevice>()
        val callback = object : ScanCallback() {
          override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            if (found.containsKey(device.address)) return
            found[device.address] = DiscoveredDevice(device.address, device.name.orEmpty(), device.type)
            emitter.onNext(DiscoveredDevices(found.values.toList(), error = false))
          }

          override fun onScanFailed(errorCode: Int) {
            emitter.onNext(DiscoveredDevices(found.values.toList(), error = true))
            emitter.onComplete()
          }
        }
        val end = Runnable { emitter.onComplete() }
        // Runs once the results complete or are disposed of.
        emitter.setCancellable {
          mainThread.cancel(end)
          scanner.stopScan(callback)
          if (endActiveScan === end) endActiveScan = null
        }
        endActiveScan?.run()
        endActiveScan = end
        scanner.startScan(callback)
        mainThread.executeDelayed(end, timeoutMillis.toLong())
      }
      return BtOperationResult.Success(results)
    }

    override fun stopSearch() {
      threadEnforcer.confine()
      endActiveScan?.run()
    }
  }
}
