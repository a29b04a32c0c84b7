/*
 * Dagger factory for the BluetoothAdapter. get resolves both providers and delegates to
 * provideAdapter on BluetoothModule's companion. checkNotNull then rejects a null result with the
 * message shown, so a missing adapter fails at injection rather than later. An
 * IllegalStateException from the support check passes through unchanged.
 */
package com.squareup.btscan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager

import com.squareup.cardreader.BluetoothUtils

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class BluetoothModule_Companion_ProvideAdapterFactory(
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val bluetoothManager: Provider<BluetoothManager>,
) : Factory<BluetoothAdapter> {
  /**
   * Both providers are resolved on every call, and this factory keeps no result.
   */
  override fun `get`(): BluetoothAdapter = provideAdapter(bluetoothUtils.get(),
      bluetoothManager.get())

  public companion object {
    @JvmStatic
    public fun create(
      bluetoothUtils: Provider<BluetoothUtils>,
      bluetoothManager: Provider<BluetoothManager>,
    ): BluetoothModule_Companion_ProvideAdapterFactory = BluetoothModule_Companion_ProvideAdapterFactory(bluetoothUtils,
        bluetoothManager)

    @JvmStatic
    public fun provideAdapter(bluetoothUtils: BluetoothUtils, bluetoothManager: BluetoothManager):
        BluetoothAdapter = Preconditions.checkNotNull(BluetoothModule.Companion.provideAdapter(bluetoothUtils,
        bluetoothManager), "Cannot return null from a non-@Nullable @Provides method")
  }
}
