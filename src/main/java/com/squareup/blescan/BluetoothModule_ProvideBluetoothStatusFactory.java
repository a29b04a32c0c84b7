/*
 * Dagger Factory that supplies the BluetoothStatusStream. It resolves the Application and
 * BluetoothUtils on each get and passes them to BluetoothModule.INSTANCE.provideBluetoothStatus. A
 * null result from the module makes Dagger's Preconditions.checkNotNull throw
 * NullPointerException.
 */
package com.squareup.blescan;

import android.app.Application;

import com.squareup.cardreader.BluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothStatusFactory implements Factory<BluetoothStatusStream> {
  private final Provider<Application> appProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public BluetoothModule_ProvideBluetoothStatusFactory(
      Provider<Application> appProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.appProvider = appProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public BluetoothStatusStream get() {
    // Each call resolves both providers again and asks the module for a stream; any sharing of one
    // instance is decided outside this factory.
    return provideBluetoothStatus(appProvider.get(), bluetoothUtilsProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothStatusFactory create(
      Provider<Application> appProvider, Provider<BluetoothUtils> bluetoothUtilsProvider) {
    // Stores the providers without resolving them, so Application and BluetoothUtils are not
    // touched until get.
    return new BluetoothModule_ProvideBluetoothStatusFactory(appProvider, bluetoothUtilsProvider);
  }

  public static BluetoothStatusStream provideBluetoothStatus(Application app,
      BluetoothUtils bluetoothUtils) {
    return Preconditions.checkNotNull(BluetoothModule.INSTANCE.provideBluetoothStatus(app, bluetoothUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
