/*
 * Wraps the BLE Handler in a CoroutineDispatcher through a static module method, so the factory
 * holds no module instance, only the Handler provider.
 */
package com.squareup.cardreader.ble;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GlobalBleModule_ProvideBleDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<Handler> bleHandlerProvider;

  public GlobalBleModule_ProvideBleDispatcherFactory(Provider<Handler> bleHandlerProvider) {
    this.bleHandlerProvider = bleHandlerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // The Handler is resolved on every get(), and a new dispatcher is requested from the module
    // each time.
    return provideBleDispatcher(bleHandlerProvider.get());
  }

  public static GlobalBleModule_ProvideBleDispatcherFactory create(
      Provider<Handler> bleHandlerProvider) {
    return new GlobalBleModule_ProvideBleDispatcherFactory(bleHandlerProvider);
  }

  public static CoroutineDispatcher provideBleDispatcher(Handler bleHandler) {
    // Calls GlobalBleModule statically; a null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(GlobalBleModule.provideBleDispatcher(bleHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
