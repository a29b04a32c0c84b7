package com.squareup.blescan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.cardreader.BluetoothUtils
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

/**
 * Provides the system [BluetoothManager], its [BluetoothAdapter], the adapter's LE scanner and the
 * Bluetooth on/off status.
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
}
