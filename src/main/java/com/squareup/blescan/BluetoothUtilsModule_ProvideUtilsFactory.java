/*
 * Dagger Factory that supplies BluetoothUtils. On each get it resolves the Application and a
 * BluetoothManager, the type that BluetoothModule_ProvidesBluetoothManagerFactory supplies, and
 * passes them to BluetoothUtilsModule.INSTANCE.provideUtils. A null result makes Dagger's
 * Preconditions.checkNotNull throw NullPointerException.
 */
package com.squareup.blescan;

import android.app.Application;
import android.bluetooth.BluetoothManager;

import com.squareup.cardreader.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothUtilsModule_ProvideUtilsFactory implements Factory<BluetoothUtils> {
  private final Provider<Application> contextProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BluetoothUtilsModule_ProvideUtilsFactory(
      Provider<Application> contextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothUtils get() {
    // The Application is passed as the context argument and is resolved before the
    // BluetoothManager.
    return provideUtils(contextProvider.get(), bluetoothManagerProvider.get());
  }

  public static BluetoothUtilsModule_ProvideUtilsFactory create(
      Provider<Application> contextProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new BluetoothUtilsModule_ProvideUtilsFactory(contextProvider, bluetoothManagerProvider);
  }

  public static BluetoothUtils provideUtils(Application context,
      BluetoothManager bluetoothManager) {
    return Preconditions.checkNotNull(BluetoothUtilsModule.INSTANCE.provideUtils(context, bluetoothManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
