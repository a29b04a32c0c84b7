/*
 * Dagger factory for the nullable BluetoothLeScanner. get resolves the adapter provider and hands
 * the adapter to BluetoothModule's companion method. Unlike the adapter factory, it performs no
 * null check, because the provider method is declared to return a nullable scanner.
 */
package com.squareup.btscan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner

import dagger.internal.Factory

import javax.inject.Provider

public class BluetoothModule_Companion_ProvideBluetoothLeScannerFactory(
  private val bluetoothAdapter: Provider<BluetoothAdapter>,
) : Factory<BluetoothLeScanner?> {
  override fun `get`(): BluetoothLeScanner? = provideBluetoothLeScanner(bluetoothAdapter.get())

  public companion object {
    @JvmStatic
    public fun create(bluetoothAdapter: Provider<BluetoothAdapter>):
        BluetoothModule_Companion_ProvideBluetoothLeScannerFactory =
        BluetoothModule_Companion_ProvideBluetoothLeScannerFactory(bluetoothAdapter)

    @JvmStatic
    public fun provideBluetoothLeScanner(bluetoothAdapter: BluetoothAdapter): BluetoothLeScanner? =
        BluetoothModule.Companion.provideBluetoothLeScanner(bluetoothAdapter)
  }
}
