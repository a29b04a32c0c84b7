/*
 * Supplies a StateMachineFactory through Dagger by gathering an Application, TmnTimings,
 * MainThread and BleLock from their providers and handing them, together with the BluetoothAdapter
 * provider itself, to the companion of CardreadersModule. Each get() resolves the four eager
 * dependencies at that moment, while the Bluetooth adapter is left as a Provider so the module
 * decides when, or whether, to look it up. The static provideStateMachineFactory entry point does
 * the actual call and rejects a null result.
 */
package com.squareup.cdx.cardreaders;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreaders.StateMachineFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardreadersModule_Companion_ProvideStateMachineFactoryFactory implements Factory<StateMachineFactory> {
  /**
   * The five providers are fixed at construction and read again on every get().
   */
  private final Provider<Application> contextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<TmnTimings> tmnTimingsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BleLock> bleLockProvider;

  public CardreadersModule_Companion_ProvideStateMachineFactoryFactory(
      Provider<Application> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<TmnTimings> tmnTimingsProvider, Provider<MainThread> mainThreadProvider,
      Provider<BleLock> bleLockProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.tmnTimingsProvider = tmnTimingsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.bleLockProvider = bleLockProvider;
  }

  @Override
  public StateMachineFactory get() {
    // The Bluetooth adapter provider is passed through unresolved, unlike the other four inputs;
    // no caching happens here, so every get() calls the module method again.
    return provideStateMachineFactory(contextProvider.get(), bluetoothAdapterProvider, tmnTimingsProvider.get(), mainThreadProvider.get(), bleLockProvider.get());
  }

  public static CardreadersModule_Companion_ProvideStateMachineFactoryFactory create(
      Provider<Application> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<TmnTimings> tmnTimingsProvider, Provider<MainThread> mainThreadProvider,
      Provider<BleLock> bleLockProvider) {
    return new CardreadersModule_Companion_ProvideStateMachineFactoryFactory(contextProvider, bluetoothAdapterProvider, tmnTimingsProvider, mainThreadProvider, bleLockProvider);
  }

  public static StateMachineFactory provideStateMachineFactory(Application context,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, TmnTimings tmnTimings,
      MainThread mainThread, BleLock bleLock) {
    // A null from the module method fails right here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(CardreadersModule.Companion.provideStateMachineFactory(context, bluetoothAdapterProvider, tmnTimings, mainThread, bleLock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
