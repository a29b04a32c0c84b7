/*
 * Dagger factory that builds the StateMachineV2 by resolving the application, main thread, two
 * coroutine dispatchers, TmnTimings and BleLock and handing them to
 * BleDeviceModule.provideBleConnectionStateMachineV2. Each get() resolves all six providers again
 * and rejects a null result with a NullPointerException.
 */
package com.squareup.cardreader.ble;

import android.app.Application;

import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BleDeviceModule_ProvideBleConnectionStateMachineV2Factory implements Factory<StateMachineV2> {
  private final BleDeviceModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<MainThread> mainThreadProvider;

  /**
   * This and the next field have the same type, CoroutineDispatcher, so the compiler cannot tell
   * them apart; their order here, in the constructor and in get() has to match the module method,
   * main dispatcher first and BLE dispatcher second.
   */
  private final javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final javax.inject.Provider<CoroutineDispatcher> bleDispatcherProvider;

  private final javax.inject.Provider<TmnTimings> tmnTimingsProvider;

  private final javax.inject.Provider<BleLock> bleLockProvider;

  public BleDeviceModule_ProvideBleConnectionStateMachineV2Factory(BleDeviceModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MainThread> mainThreadProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> bleDispatcherProvider,
      javax.inject.Provider<TmnTimings> tmnTimingsProvider,
      javax.inject.Provider<BleLock> bleLockProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.bleDispatcherProvider = bleDispatcherProvider;
    this.tmnTimingsProvider = tmnTimingsProvider;
    this.bleLockProvider = bleLockProvider;
  }

  @Override
  public StateMachineV2 get() {
    // Providers are asked in parameter order; passing the dispatchers the other way round would
    // still compile but give the state machine the wrong dispatcher for each role.
    return provideBleConnectionStateMachineV2(module, applicationProvider.get(), mainThreadProvider.get(), mainDispatcherProvider.get(), bleDispatcherProvider.get(), tmnTimingsProvider.get(), bleLockProvider.get());
  }

  public static BleDeviceModule_ProvideBleConnectionStateMachineV2Factory create(
      BleDeviceModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MainThread> mainThreadProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> bleDispatcherProvider,
      javax.inject.Provider<TmnTimings> tmnTimingsProvider,
      javax.inject.Provider<BleLock> bleLockProvider) {
    return new BleDeviceModule_ProvideBleConnectionStateMachineV2Factory(module, applicationProvider, mainThreadProvider, mainDispatcherProvider, bleDispatcherProvider, tmnTimingsProvider, bleLockProvider);
  }

  /**
   * Direct entry for callers that already hold resolved instances; same parameter order and the
   * same non-null check as get().
   */
  public static StateMachineV2 provideBleConnectionStateMachineV2(BleDeviceModule instance,
      Application application, MainThread mainThread, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher bleDispatcher, TmnTimings tmnTimings, BleLock bleLock) {
    return Preconditions.checkNotNull(instance.provideBleConnectionStateMachineV2(application, mainThread, mainDispatcher, bleDispatcher, tmnTimings, bleLock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
