/*
 * Dagger module for the app scope that provides the system BluetoothManager, its adapter and its
 * LE scanner. It also adds three components to the app-scope set of Scoped objects. The providers
 * form a chain: the manager comes from the Application, the adapter from the manager, and the
 * scanner from the adapter, so requesting the scanner resolves the other two first.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context

import com.squareup.cardreader.BluetoothUtils
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Installed into the app scope to provide the [BluetoothManager] and related Bluetooth services.
 */
@ContributesTo(AppScope::class)
@Module
abstract class BluetoothModule {
  companion object {
    @Provides
    fun providesBluetoothManager(application: Application): BluetoothManager {
      return application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    @Provides
    fun provideAdapter(
      bluetoothUtils: BluetoothUtils,
      bluetoothManager: BluetoothManager
    ): BluetoothAdapter {
      // Because support is checked first, injecting a BluetoothAdapter on a device without
      // Bluetooth fails here with IllegalStateException, and no adapter is handed out.
      if (!bluetoothUtils.supportsBluetooth()) {
        throw IllegalStateException("Bluetooth not supported on this device.")
      }

      return bluetoothManager.adapter
    }

    @Provides
    fun provideBluetoothLeScanner(bluetoothAdapter: BluetoothAdapter): BluetoothLeScanner? {
      // The scanner is declared nullable, so anyone who injects it must handle the case where it
      // is absent.
      return bluetoothAdapter.bluetoothLeScanner
    }
  }

  /**
   * Each of these three bindings adds its object to the Scoped set qualified by
   * ForScope(AppScope), instead of exposing it under its own type.
   */
  @IntoSet
  @Binds
  @ForScope(AppScope::class)
  abstract fun bindBluetoothBroadcastReceiver(realBluetoothEventsStream: RealBluetoothEventsStream): Scoped

  @IntoSet
  @Binds
  @ForScope(AppScope::class)
  abstract fun bindBluetoothStatusReceiver(bluetoothStatusReceiver: BluetoothStatusReceiver): Scoped

  @IntoSet
  @Binds
  @ForScope(AppScope::class)
  abstract fun bindBluetoothLogger(bluetoothStreamLogger: BluetoothStreamLogger): Scoped
}
