/*
 * Builds a BluetoothDevicesCountInitializer by calling the Prod module's provider method. get()
 * resolves the application, the listeners and the utilities at once. It passes the
 * BluetoothAdapter provider through unresolved, so the module code decides whether and when the
 * adapter is fetched. The result is null-checked before it is returned, and this factory caches
 * nothing, so every get() call runs the module method again.
 */
package com.squareup.cardreader.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.logging.BluetoothDevicesCountInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory implements Factory<BluetoothDevicesCountInitializer> {
  private final GlobalBleModule.Prod module;

  private final Provider<Application> applicationProvider;

  private final Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  /**
   * Kept as a Provider and handed on as is, not resolved in get().
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory(
      GlobalBleModule.Prod module, Provider<Application> applicationProvider,
      Provider<RealCardReaderListeners> realCardReaderListenersProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.realCardReaderListenersProvider = realCardReaderListenersProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public BluetoothDevicesCountInitializer get() {
    // Argument order matches provideBluetoothDevicesCountInitializer: module, application,
    // listeners, adapter provider, utilities.
    return provideBluetoothDevicesCountInitializer(module, applicationProvider.get(), realCardReaderListenersProvider.get(), bluetoothAdapterProvider, bluetoothUtilsProvider.get());
  }

  /**
   * Does the same as the constructor, so wiring code can build the factory through a static call.
   */
  public static GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory create(
      GlobalBleModule.Prod module, Provider<Application> applicationProvider,
      Provider<RealCardReaderListeners> realCardReaderListenersProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory(module, applicationProvider, realCardReaderListenersProvider, bluetoothAdapterProvider, bluetoothUtilsProvider);
  }

  public static BluetoothDevicesCountInitializer provideBluetoothDevicesCountInitializer(
      GlobalBleModule.Prod instance, Application application, RealCardReaderListeners realCardReaderListeners, Provider<BluetoothAdapter> bluetoothAdapterProvider, BluetoothUtils bluetoothUtils) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideBluetoothDevicesCountInitializer(application, realCardReaderListeners, bluetoothAdapterProvider, bluetoothUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
