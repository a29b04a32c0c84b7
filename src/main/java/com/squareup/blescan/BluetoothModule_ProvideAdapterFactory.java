/*
 * Dagger Factory that supplies the BluetoothAdapter. On each get it resolves BluetoothUtils and
 * BluetoothManager from their providers and passes them to
 * BluetoothModule.INSTANCE.provideAdapter. If the module returns null, Dagger's
 * Preconditions.checkNotNull throws NullPointerException with the message shown, so callers never
 * receive a null adapter.
 */
package com.squareup.blescan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import com.squareup.cardreader.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideAdapterFactory implements Factory<BluetoothAdapter> {
  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BluetoothModule_ProvideAdapterFactory(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // BluetoothUtils is resolved before BluetoothManager, matching the parameter order of
    // provideAdapter.
    return provideAdapter(bluetoothUtilsProvider.get(), bluetoothManagerProvider.get());
  }

  public static BluetoothModule_ProvideAdapterFactory create(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    // Only stores the providers; neither is resolved until get is called.
    return new BluetoothModule_ProvideAdapterFactory(bluetoothUtilsProvider, bluetoothManagerProvider);
  }

  public static BluetoothAdapter provideAdapter(BluetoothUtils bluetoothUtils,
      BluetoothManager bluetoothManager) {
    return Preconditions.checkNotNull(BluetoothModule.INSTANCE.provideAdapter(bluetoothUtils, bluetoothManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
