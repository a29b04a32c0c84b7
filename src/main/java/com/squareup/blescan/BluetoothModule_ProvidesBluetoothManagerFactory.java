/*
 * Dagger Factory that supplies the BluetoothManager by resolving the Application on each get and
 * passing it to BluetoothModule.INSTANCE.providesBluetoothManager. A null result makes Dagger's
 * Preconditions.checkNotNull throw NullPointerException.
 */
package com.squareup.blescan;

import android.app.Application;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final Provider<Application> applicationProvider;

  public BluetoothModule_ProvidesBluetoothManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BluetoothManager get() {
    return providesBluetoothManager(applicationProvider.get());
  }

  public static BluetoothModule_ProvidesBluetoothManagerFactory create(
      Provider<Application> applicationProvider) {
    // Only stores the Application provider; it is not resolved until get is called.
    return new BluetoothModule_ProvidesBluetoothManagerFactory(applicationProvider);
  }

  public static BluetoothManager providesBluetoothManager(Application application) {
    return Preconditions.checkNotNull(BluetoothModule.INSTANCE.providesBluetoothManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
