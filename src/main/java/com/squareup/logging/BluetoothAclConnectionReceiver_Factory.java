/*
 * Dagger factory that builds a BluetoothAclConnectionReceiver from three providers: the card
 * reader listeners, the Bluetooth device count initializer and the Application. The constructor
 * and create only store the providers, and nothing is read from them until get runs. newInstance
 * builds a receiver directly from values the caller already holds.
 */
package com.squareup.logging;

import android.app.Application;

import com.squareup.cardreader.RealCardReaderListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothAclConnectionReceiver_Factory
    implements Factory<BluetoothAclConnectionReceiver> {
  private final Provider<RealCardReaderListeners> cardReaderListenersProvider;

  private final Provider<BluetoothDevicesCountInitializer>
      bluetoothDevicesCountInitHelperProvider;

  private final Provider<Application> applicationProvider;

  public BluetoothAclConnectionReceiver_Factory(
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothDevicesCountInitializer>
          bluetoothDevicesCountInitHelperProvider,
      Provider<Application> applicationProvider) {
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.bluetoothDevicesCountInitHelperProvider = bluetoothDevicesCountInitHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads all three providers on every call and builds a new receiver each time; whether the
   * listeners, initializer or Application are shared between receivers depends only on how those
   * providers are scoped.
   */
  @Override
  public BluetoothAclConnectionReceiver get() {
    return newInstance(
        cardReaderListenersProvider.get(),
        bluetoothDevicesCountInitHelperProvider.get(),
        applicationProvider.get());
  }

  public static BluetoothAclConnectionReceiver_Factory create(
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothDevicesCountInitializer>
          bluetoothDevicesCountInitHelperProvider,
      Provider<Application> applicationProvider) {
    return new BluetoothAclConnectionReceiver_Factory(
        cardReaderListenersProvider,
        bluetoothDevicesCountInitHelperProvider,
        applicationProvider);
  }

  /**
   * Passes its arguments to the receiver's constructor in the same order, so this parameter list
   * must stay in step with that constructor.
   */
  public static BluetoothAclConnectionReceiver newInstance(
      RealCardReaderListeners cardReaderListeners,
      BluetoothDevicesCountInitializer bluetoothDevicesCountInitHelper,
      Application application) {
    return new BluetoothAclConnectionReceiver(cardReaderListeners,
        bluetoothDevicesCountInitHelper, application);
  }
}
